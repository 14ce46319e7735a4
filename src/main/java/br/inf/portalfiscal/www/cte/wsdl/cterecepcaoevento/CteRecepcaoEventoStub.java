/*
 * Sends a CT-e event message to a single endpoint and hands the answer to a
 * CteRecepcaoEventoCallbackHandler. The constructor fixes the endpoint and the SOAP action. Each
 * start call then posts one message without waiting. The shared ResultCallback unwraps the answer
 * body, and the handler gets the inner element in a CteRecepcaoEventoResult, or the fault as an
 * exception.
 */
package br.inf.portalfiscal.www.cte.wsdl.cterecepcaoevento;

import br.inf.portalfiscal.www.ResultCallback;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;

/**
 * Client of the CT-e event reception web service; its answers reach a CteRecepcaoEventoCallbackHandler.
 */
public class CteRecepcaoEventoStub extends org.apache.axis2.client.Stub {

    public CteRecepcaoEventoStub(String targetEndpoint) throws AxisFault {
        _serviceClient = new ServiceClient();
        _serviceClient.setTargetEPR(new EndpointReference(targetEndpoint));
        // SefazServer splits this action at its last slash. The namespace becomes the answer
        // wrapper's namespace, and cteRecepcaoEvento becomes the wrapper name
        // cteRecepcaoEventoResult, though ResultCallback never checks that name.
        _serviceClient.getOptions().setAction("http://www.portalfiscal.inf.br/cte/wsdl/CteRecepcaoEvento/cteRecepcaoEvento");
    }

    /** Sends without blocking; the answer or the error reaches the callback. */
    public void startcteRecepcaoEvento(OMElement cteDadosMsg, final CteRecepcaoEventoCallbackHandler callback) throws AxisFault {
        _serviceClient.sendReceiveNonBlocking(cteDadosMsg, new ResultCallback() {
            public void onResult(OMElement result) {
                callback.receiveResultcteRecepcaoEvento(new CteRecepcaoEventoResult(result));
            }

            public void onError(Exception e) {
                callback.receiveErrorcteRecepcaoEvento(e);
            }
        });
    }

    public static class CteRecepcaoEventoResult {

        /**
         * Holds the first child element of the answer's result element, or null if that element
         * has no child element.
         */
        private final OMElement extraElement;

        public CteRecepcaoEventoResult(OMElement extraElement) {
            this.extraElement = extraElement;
        }

        public OMElement getExtraElement() {
            return extraElement;
        }
    }
}
