package br.inf.portalfiscal.www.cte.wsdl.cterecepcaoevento;

/**
 * Both callbacks do nothing by default, so a subclass that overrides neither drops results and
 * errors.
 */
public abstract class CteRecepcaoEventoCallbackHandler {


    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public CteRecepcaoEventoCallbackHandler() {

        this.clientData = null;
    }

    /**
     * Please use this constructor if you want to set a clientData
     */

    public CteRecepcaoEventoCallbackHandler(Object clientData) {

        this.clientData = clientData;
    }

    /**
     * Get the client data
     */

    public Object getClientData() {
        return clientData;
    }

    /**
     * auto generated Axis2 call back method for cteRecepcaoEvento method
     * override this method for handling normal response from cteRecepcaoEvento operation
     */
    public void receiveResultcteRecepcaoEvento(
            CteRecepcaoEventoStub.CteRecepcaoEventoResult result) {
    }

    /**
     * auto generated Axis2 Error handler
     * override this method for handling error response from cteRecepcaoEvento operation
     */
    public void receiveErrorcteRecepcaoEvento(java.lang.Exception e) {
    }


    /**
     * Not final, so subclasses may reassign it; null when built with the no-argument constructor.
     */
    protected Object clientData;

}
