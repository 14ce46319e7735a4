package br.inf.portalfiscal.www;

import org.apache.axiom.om.OMElement;
import org.apache.axis2.client.async.AxisCallback;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.util.Utils;

/**
 * The callback the stubs share: hands the element inside the answer's result element to onResult,
 * and a fault or an error to onError.
 */
public abstract class ResultCallback implements AxisCallback {

    public abstract void onResult(OMElement result);

    public void onMessage(MessageContext msgContext) {
        onResult(msgContext.getEnvelope().getBody().getFirstElement().getFirstElement());
    }

    public void onFault(MessageContext msgContext) {
        onError(Utils.getInboundFaultFromMessageContext(msgContext));
    }

    public void onComplete() {
    }
}
