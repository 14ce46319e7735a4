/*
 * Submits an MDF-e lote message to a single endpoint and reports the answer to a
 * MDFeRecepcaoCallbackHandler. The constructor binds the endpoint and SOAP action.
 * startmdfeRecepcaoLote posts asynchronously through ResultCallback, which passes the inner answer
 * element in a MdfeRecepcaoLoteResult, or any fault as an exception.
 */
package br.inf.portalfiscal.www.mdfe.wsdl.mdferecepcao;

import br.inf.portalfiscal.www.ResultCallback;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;

/**
 * Client of the MDF-e lote reception web service; its answers reach a MDFeRecepcaoCallbackHandler.
 */
public class MDFeRecepcaoStub extends org.apache.axis2.client.Stub {

    public MDFeRecepcaoStub(String targetEndpoint) throws AxisFault {
        _serviceClient = new ServiceClient();
        _serviceClient.setTargetEPR(new EndpointReference(targetEndpoint));
        // SefazServer reads this action from the SOAPAction header, so mdfeRecepcaoLote here
        // becomes the answer wrapper mdfeRecepcaoLoteResult.
        _serviceClient.getOptions().setAction("http://www.portalfiscal.inf.br/mdfe/wsdl/MDFeRecepcao/mdfeRecepcaoLote");
    }

    /** Sends without blocking; the answer or the error reaches the callback. */
    public void startmdfeRecepcaoLote(OMElement mdfeDadosMsg, final MDFeRecepcaoCallbackHandler callback) throws AxisFault {
        // The call returns before any answer arrives, and the handler methods then run on the
        // client's response thread, not the caller's.
        _serviceClient.sendReceiveNonBlocking(mdfeDadosMsg, new ResultCallback() {
            public void onResult(OMElement result) {
                callback.receiveResultmdfeRecepcaoLote(new MdfeRecepcaoLoteResult(result));
            }

            public void onError(Exception e) {
                callback.receiveErrormdfeRecepcaoLote(e);
            }
        });
    }

    public static class MdfeRecepcaoLoteResult {

        private final OMElement extraElement;

        public MdfeRecepcaoLoteResult(OMElement extraElement) {
            this.extraElement = extraElement;
        }

        public OMElement getExtraElement() {
            return extraElement;
        }
    }
}
