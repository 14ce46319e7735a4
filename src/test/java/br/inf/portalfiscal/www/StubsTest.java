/*
 * Runs each stub end to end against a SefazServer started once for the class. Every test builds a
 * request with message and starts one asynchronous call. Its handler completes the answer future,
 * and assertAnswer reads that future with a timeout. The success tests expect the handler's client
 * data, a space, and the request's inner element renamed with a ret prefix. One test sends an
 * empty wrapper and expects the fault's reason at the error handler.
 */
package br.inf.portalfiscal.www;

import static org.junit.Assert.assertEquals;

import br.inf.portalfiscal.www.cte.wsdl.cterecepcaoevento.*;
import br.inf.portalfiscal.www.mdfe.wsdl.mdfeconsulta.*;
import br.inf.portalfiscal.www.mdfe.wsdl.mdferecepcao.*;
import br.inf.portalfiscal.www.mdfe.wsdl.mdferecepcaoevento.*;
import br.inf.portalfiscal.www.mdfe.wsdl.mdferetrecepcao.*;
import br.inf.portalfiscal.www.mdfe.wsdl.mdfestatusservico.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;
import org.junit.BeforeClass;
import org.junit.Test;
import sefaz.SefazServer;

/** Each stub's call, answered by the stand-in to the stub's handler. */
public class StubsTest {

    /**
     * Base address for all tests, built from the port the server actually bound, so every stub in
     * the class talks to the same server.
     */
    private static String url;

    /** What the handler got. */
    private final CompletableFuture<String> answer = new CompletableFuture<>();

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the system choose a free port, which avoids clashes between concurrent
        // builds.
        url = "http://127.0.0.1:" + SefazServer.start(0).getAddress().getPort() + "/";
    }

    /**
     * Wraps the fiscal XML in a ws-prefixed element whose namespace is the portal base followed by
     * wsdl. An empty fiscal string yields a wrapper with no child element, which the server
     * answers with a fault.
     */
    private static OMElement message(String wsdl, String element, String fiscal) throws Exception {
        return AXIOMUtil.stringToOM("<ws:" + element + " xmlns:ws=\"http://www.portalfiscal.inf.br/"
                + wsdl + "\">" + fiscal + "</ws:" + element + ">");
    }

    private void assertAnswer(String expected) throws Exception {
        // Waits at most 30 seconds, so a handler that never completes the future fails the test
        // with a timeout instead of hanging. JUnit makes a new instance per test, so each test has
        // a fresh future.
        assertEquals(expected, answer.get(30, TimeUnit.SECONDS));
    }

    @Test
    public void statusServico() throws Exception {
        new MDFeStatusServicoStub(url).startmdfeStatusServicoMDF(
                message("mdfe/wsdl/MDFeStatusServico", "mdfeDadosMsg", "<consStatServMDFe><tpAmb>2</tpAmb><cUF>35</cUF></consStatServMDFe>"),
                new MDFeStatusServicoCallbackHandler("status") {
                    public void receiveResultmdfeStatusServicoMDF(MDFeStatusServicoStub.MdfeStatusServicoMDFResult result) {
                        // getClientData gives back the "status" passed to the handler's
                        // constructor, and the element prints as its XML.
                        answer.complete(getClientData() + " " + result.getExtraElement());
                    }
                });
        // The server renames consStatServMDFe to retConsStatServMDFe: it adds the prefix ret and
        // upper-cases the first letter. The children are kept unchanged.
        assertAnswer("status <retConsStatServMDFe><tpAmb>2</tpAmb><cUF>35</cUF></retConsStatServMDFe>");
    }

    @Test
    public void emptyMessageReachesReceiveError() throws Exception {
        new MDFeStatusServicoStub(url).startmdfeStatusServicoMDF(
                message("mdfe/wsdl/MDFeStatusServico", "mdfeDadosMsg", ""),
                new MDFeStatusServicoCallbackHandler() {
                    // Only the error method is overridden, so a successful answer would leave the
                    // future incomplete and the test would fail by timeout.
                    public void receiveErrormdfeStatusServicoMDF(Exception e) {
                        answer.complete(e.getMessage());
                    }
                });
        // The fault reason the server set reaches the handler as the exception's message through
        // ResultCallback.onFault.
        assertAnswer("empty message");
    }

    @Test
    public void recepcaoLote() throws Exception {
        new MDFeRecepcaoStub(url).startmdfeRecepcaoLote(
                message("mdfe/wsdl/MDFeRecepcao", "mdfeDadosMsg", "<enviMDFe><idLote>42</idLote></enviMDFe>"),
                new MDFeRecepcaoCallbackHandler("lote") {
                    public void receiveResultmdfeRecepcaoLote(MDFeRecepcaoStub.MdfeRecepcaoLoteResult result) {
                        answer.complete(getClientData() + " " + result.getExtraElement());
                    }
                });
        // enviMDFe starts with a lowercase e, which is upper-cased after the prefix to give
        // retEnviMDFe, while idLote 42 is copied as is.
        assertAnswer("lote <retEnviMDFe><idLote>42</idLote></retEnviMDFe>");
    }

    @Test
    public void retRecepcao() throws Exception {
        new MDFeRetRecepcaoStub(url).startmdfeRetRecepcao(
                message("mdfe/wsdl/MDFeRetRecepcao", "mdfeDadosMsg", "<consReciMDFe><nRec>351</nRec></consReciMDFe>"),
                new MDFeRetRecepcaoCallbackHandler("recibo") {
                    public void receiveResultmdfeRetRecepcao(MDFeRetRecepcaoStub.MdfeRetRecepcaoResult result) {
                        answer.complete(getClientData() + " " + result.getExtraElement());
                    }
                });
        assertAnswer("recibo <retConsReciMDFe><nRec>351</nRec></retConsReciMDFe>");
    }

    @Test
    public void consulta() throws Exception {
        new MDFeConsultaStub(url).startmdfeConsultaMDF(
                message("mdfe/wsdl/MDFeConsulta", "mdfeDadosMsg", "<consSitMDFe><chMDFe>3519</chMDFe></consSitMDFe>"),
                new MDFeConsultaCallbackHandler("consulta") {
                    public void receiveResultmdfeConsultaMDF(MDFeConsultaStub.MdfeConsultaMDFResult result) {
                        answer.complete(getClientData() + " " + result.getExtraElement());
                    }
                });
        // consSitMDFe becomes retConsSitMDFe, and chMDFe 3519 is carried over unchanged.
        assertAnswer("consulta <retConsSitMDFe><chMDFe>3519</chMDFe></retConsSitMDFe>");
    }

    @Test
    public void recepcaoEvento() throws Exception {
        new MDFeRecepcaoEventoStub(url).startmdfeRecepcaoEvento(
                message("mdfe/wsdl/MDFeRecepcaoEvento", "mdfeDadosMsg", "<eventoMDFe><tpEvento>110111</tpEvento></eventoMDFe>"),
                new MDFeRecepcaoEventoCallbackHandler("evento") {
                    public void receiveResultmdfeRecepcaoEvento(MDFeRecepcaoEventoStub.MdfeRecepcaoEventoResult result) {
                        answer.complete(getClientData() + " " + result.getExtraElement());
                    }
                });
        // eventoMDFe gains only the ret prefix and an upper-cased E, and tpEvento 110111 is left
        // untouched.
        assertAnswer("evento <retEventoMDFe><tpEvento>110111</tpEvento></retEventoMDFe>");
    }

    @Test
    public void cteRecepcaoEvento() throws Exception {
        // Uses cteDadosMsg and a cte namespace, unlike the other tests. The server takes the
        // answer's names only from the SOAPAction and ignores the request wrapper's name.
        new CteRecepcaoEventoStub(url).startcteRecepcaoEvento(
                message("cte/wsdl/CteRecepcaoEvento", "cteDadosMsg", "<eventoCTe><tpEvento>110110</tpEvento></eventoCTe>"),
                new CteRecepcaoEventoCallbackHandler("cte") {
                    public void receiveResultcteRecepcaoEvento(CteRecepcaoEventoStub.CteRecepcaoEventoResult result) {
                        answer.complete(getClientData() + " " + result.getExtraElement());
                    }
                });
        assertAnswer("cte <retEventoCTe><tpEvento>110110</tpEvento></retEventoCTe>");
    }
}
