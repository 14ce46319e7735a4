package br.inf.portalfiscal.www.mdfe.wsdl.mdfestatusservico;

/**
 * Abstract though no method is abstract, so a subclass overrides only what it needs. The default
 * result and error callbacks are empty, so a status response or failure that is not overridden
 * disappears silently.
 */
public abstract class MDFeStatusServicoCallbackHandler{

    /**
     * Protected, so subclasses may read or reassign it; this class sets it only in its
     * constructors.
     */
    protected Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking
     * Web service call is finished and appropriate method of this CallBack is called.
     * @param clientData Object mechanism by which the user can pass in user data
     * that will be avilable at the time this callback is called.
     */
    public MDFeStatusServicoCallbackHandler(Object clientData){
        this.clientData = clientData;
    }

    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public MDFeStatusServicoCallbackHandler(){
        this.clientData = null;
    }

    /**
     * Get the client data
     */

    public Object getClientData() {
        // Returns the constructor's reference itself, not a copy, or null when the no-argument
        // constructor was used.
        return clientData;
    }



        /**
         * call back method for mdfeStatusServicoMDF method
         * override this method for handling normal response from mdfeStatusServicoMDF operation
         */
        public void receiveResultmdfeStatusServicoMDF(
                    br.inf.portalfiscal.www.mdfe.wsdl.mdfestatusservico.MDFeStatusServicoStub.MdfeStatusServicoMDFResult result
                        ) {
           // please override this method
        }

        /**
          * Error handler
          * override this method for handling error response from mdfeStatusServicoMDF operation
          */
        public void receiveErrormdfeStatusServicoMDF(java.lang.Exception e) {
            // please override this method
        }

}
