/*
 * Asks an MDF-e endpoint for the result of a submitted lote and hands the answer to a
 * MDFeRetRecepcaoCallbackHandler. The constructor sets the endpoint and SOAP action.
 * startmdfeRetRecepcao posts one message asynchronously. ResultCallback unwraps the answer body's
 * result element and passes its first child as a MdfeRetRecepcaoResult, while a fault reaches the
 * handler's error method.
 */
package br.inf.portalfiscal.www.mdfe.wsdl.mdferetrecepcao;

import br.inf.portalfiscal.www.ResultCallback;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;

/**
 * Client of the MDF-e lote reception result web service; its answers reach a MDFeRetRecepcaoCallbackHandler.
 */
public class MDFeRetRecepcaoStub extends org.apache.axis2.client.Stub {

    public MDFeRetRecepcaoStub(String targetEndpoint) throws AxisFault {
        _serviceClient = new ServiceClient();
        _serviceClient.setTargetEPR(new EndpointReference(targetEndpoint));
        // SefazServer names the answer wrapper mdfeRetRecepcaoResult from the last segment here,
        // and it uses the part before the slash as the wrapper's namespace.
        _serviceClient.getOptions().setAction("http://www.portalfiscal.inf.br/mdfe/wsdl/MDFeRetRecepcao/mdfeRetRecepcao");
    }

    /** Sends without blocking; the answer or the error reaches the callback. */
    public void startmdfeRetRecepcao(OMElement mdfeDadosMsg, final MDFeRetRecepcaoCallbackHandler callback) throws AxisFault {
        _serviceClient.sendReceiveNonBlocking(mdfeDadosMsg, new ResultCallback() {
            public void onResult(OMElement result) {
                callback.receiveResultmdfeRetRecepcao(new MdfeRetRecepcaoResult(result));
            }

            public void onError(Exception e) {
                callback.receiveErrormdfeRetRecepcao(e);
            }
        });
    }

    public static class MdfeRetRecepcaoResult {

        /**
         * Null if the answer's result element carries no child element, since ResultCallback
         * passes that element's first child as is.
         */
        private final OMElement extraElement;

        public MdfeRetRecepcaoResult(OMElement extraElement) {
            this.extraElement = extraElement;
        }

        public OMElement getExtraElement() {
            return extraElement;
        }
    }
}
