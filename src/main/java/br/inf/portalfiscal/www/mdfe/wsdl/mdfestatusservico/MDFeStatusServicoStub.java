/*
 * Checks the MDF-e service status at a single endpoint and reports the answer to a
 * MDFeStatusServicoCallbackHandler. The constructor sets the endpoint and SOAP action once. Each
 * start call posts a message and returns at once. ResultCallback then passes the element inside
 * the answer's result element as a MdfeStatusServicoMDFResult, or converts a fault into the
 * exception given to the error method.
 */
package br.inf.portalfiscal.www.mdfe.wsdl.mdfestatusservico;

import br.inf.portalfiscal.www.ResultCallback;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;

/**
 * Client of the MDF-e service status web service; its answers reach a MDFeStatusServicoCallbackHandler.
 */
public class MDFeStatusServicoStub extends org.apache.axis2.client.Stub {

    public MDFeStatusServicoStub(String targetEndpoint) throws AxisFault {
        _serviceClient = new ServiceClient();
        _serviceClient.setTargetEPR(new EndpointReference(targetEndpoint));
        // SefazServer cuts this at the last slash, so mdfeStatusServicoMDF becomes the answer
        // wrapper mdfeStatusServicoMDFResult in the namespace before it.
        _serviceClient.getOptions().setAction("http://www.portalfiscal.inf.br/mdfe/wsdl/MDFeStatusServico/mdfeStatusServicoMDF");
    }

    /** Sends without blocking; the answer or the error reaches the callback. */
    public void startmdfeStatusServicoMDF(OMElement mdfeDadosMsg, final MDFeStatusServicoCallbackHandler callback) throws AxisFault {
        // Both branches run later on the client's response thread. An empty request reaches only
        // the error branch, because the server answers it with a fault.
        _serviceClient.sendReceiveNonBlocking(mdfeDadosMsg, new ResultCallback() {
            public void onResult(OMElement result) {
                callback.receiveResultmdfeStatusServicoMDF(new MdfeStatusServicoMDFResult(result));
            }

            public void onError(Exception e) {
                callback.receiveErrormdfeStatusServicoMDF(e);
            }
        });
    }

    public static class MdfeStatusServicoMDFResult {

        private final OMElement extraElement;

        public MdfeStatusServicoMDFResult(OMElement extraElement) {
            this.extraElement = extraElement;
        }

        public OMElement getExtraElement() {
            return extraElement;
        }
    }
}
