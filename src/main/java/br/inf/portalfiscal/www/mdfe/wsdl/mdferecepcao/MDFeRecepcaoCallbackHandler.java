package br.inf.portalfiscal.www.mdfe.wsdl.mdferecepcao;

/**
 * Abstract with no abstract methods, so subclasses override only what they need. The default
 * result and error callbacks have empty bodies, so any outcome not overridden is lost.
 */
public abstract class MDFeRecepcaoCallbackHandler{

    /**
     * Protected, so subclasses may read or reassign it; this class never changes it after
     * construction.
     */
    protected Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking
     * Web service call is finished and appropriate method of this CallBack is called.
     * @param clientData Object mechanism by which the user can pass in user data
     * that will be avilable at the time this callback is called.
     */
    public MDFeRecepcaoCallbackHandler(Object clientData){
        this.clientData = clientData;
    }

    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public MDFeRecepcaoCallbackHandler(){
        this.clientData = null;
    }

    /**
     * Get the client data
     */

    public Object getClientData() {
        // Returns the stored reference unchanged, or null if the no-argument constructor was used.
        return clientData;
    }



        /**
         * call back method for mdfeRecepcaoLote method
         * override this method for handling normal response from mdfeRecepcaoLote operation
         */
        public void receiveResultmdfeRecepcaoLote(
                    br.inf.portalfiscal.www.mdfe.wsdl.mdferecepcao.MDFeRecepcaoStub.MdfeRecepcaoLoteResult result
                        ) {
           // please override this method
        }

        /**
          * Error handler
          * override this method for handling error response from mdfeRecepcaoLote operation
          */
        public void receiveErrormdfeRecepcaoLote(java.lang.Exception e) {
            // please override this method
        }

}
