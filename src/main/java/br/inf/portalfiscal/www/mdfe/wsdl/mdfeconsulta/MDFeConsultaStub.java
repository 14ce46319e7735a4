/*
 * Queries the MDF-e consultation service at a single endpoint and passes the answer to a
 * MDFeConsultaCallbackHandler. The constructor sets the endpoint and SOAP action once, so each
 * start call only supplies the message. ResultCallback takes the element inside the answer's
 * result element and wraps it in a MdfeConsultaMDFResult. Faults go to the handler's error method
 * instead.
 */
package br.inf.portalfiscal.www.mdfe.wsdl.mdfeconsulta;

import br.inf.portalfiscal.www.ResultCallback;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;

/**
 * Client of the MDF-e consultation web service; its answers reach a MDFeConsultaCallbackHandler.
 */
public class MDFeConsultaStub extends org.apache.axis2.client.Stub {

    public MDFeConsultaStub(String targetEndpoint) throws AxisFault {
        _serviceClient = new ServiceClient();
        _serviceClient.setTargetEPR(new EndpointReference(targetEndpoint));
        // The part after the last slash, mdfeConsultaMDF, is what SefazServer suffixes with Result
        // to name the answer wrapper.
        _serviceClient.getOptions().setAction("http://www.portalfiscal.inf.br/mdfe/wsdl/MDFeConsulta/mdfeConsultaMDF");
    }

    /** Sends without blocking; the answer or the error reaches the callback. */
    public void startmdfeConsultaMDF(OMElement mdfeDadosMsg, final MDFeConsultaCallbackHandler callback) throws AxisFault {
        _serviceClient.sendReceiveNonBlocking(mdfeDadosMsg, new ResultCallback() {
            public void onResult(OMElement result) {
                callback.receiveResultmdfeConsultaMDF(new MdfeConsultaMDFResult(result));
            }

            public void onError(Exception e) {
                callback.receiveErrormdfeConsultaMDF(e);
            }
        });
    }

    public static class MdfeConsultaMDFResult {

        private final OMElement extraElement;

        public MdfeConsultaMDFResult(OMElement extraElement) {
            this.extraElement = extraElement;
        }

        /**
         * Returns the held element itself rather than a copy, so it is still attached to the
         * answer envelope it came from.
         */
        public OMElement getExtraElement() {
            return extraElement;
        }
    }
}
