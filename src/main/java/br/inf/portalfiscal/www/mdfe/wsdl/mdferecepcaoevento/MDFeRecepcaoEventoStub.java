/*
 * Sends an MDF-e event message to a single endpoint and delivers the outcome to a
 * MDFeRecepcaoEventoCallbackHandler. The constructor fixes where and under which SOAP action
 * messages go. Each start call posts one message without blocking. ResultCallback hands the
 * element nested in the answer's result element to the handler as a MdfeRecepcaoEventoResult, or a
 * fault as an exception.
 */
package br.inf.portalfiscal.www.mdfe.wsdl.mdferecepcaoevento;

import br.inf.portalfiscal.www.ResultCallback;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;

/**
 * Client of the MDF-e event reception web service; its answers reach a MDFeRecepcaoEventoCallbackHandler.
 */
public class MDFeRecepcaoEventoStub extends org.apache.axis2.client.Stub {

    public MDFeRecepcaoEventoStub(String targetEndpoint) throws AxisFault {
        _serviceClient = new ServiceClient();
        _serviceClient.setTargetEPR(new EndpointReference(targetEndpoint));
        // The action's namespace part and its last segment, mdfeRecepcaoEvento, become the
        // namespace and the mdfeRecepcaoEventoResult name of the answer wrapper SefazServer
        // builds.
        _serviceClient.getOptions().setAction("http://www.portalfiscal.inf.br/mdfe/wsdl/MDFeRecepcaoEvento/mdfeRecepcaoEvento");
    }

    /** Sends without blocking; the answer or the error reaches the callback. */
    public void startmdfeRecepcaoEvento(OMElement mdfeDadosMsg, final MDFeRecepcaoEventoCallbackHandler callback) throws AxisFault {
        _serviceClient.sendReceiveNonBlocking(mdfeDadosMsg, new ResultCallback() {
            public void onResult(OMElement result) {
                callback.receiveResultmdfeRecepcaoEvento(new MdfeRecepcaoEventoResult(result));
            }

            public void onError(Exception e) {
                callback.receiveErrormdfeRecepcaoEvento(e);
            }
        });
    }

    public static class MdfeRecepcaoEventoResult {

        /**
         * The answer's inner element, for example retEventoMDFe when the request carried
         * eventoMDFe.
         */
        private final OMElement extraElement;

        public MdfeRecepcaoEventoResult(OMElement extraElement) {
            this.extraElement = extraElement;
        }

        public OMElement getExtraElement() {
            return extraElement;
        }
    }
}
