package br.inf.portalfiscal.www.mdfe.wsdl.mdferetrecepcao;

/**
 * Abstract although nothing is abstract, so subclasses override only the callbacks they use. Both
 * default callbacks are empty, so a result or error without an override is discarded.
 */
public abstract class MDFeRetRecepcaoCallbackHandler{

    /**
     * Protected, so subclasses may read or replace it; this class only assigns it in the
     * constructors.
     */
    protected Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking
     * Web service call is finished and appropriate method of this CallBack is called.
     * @param clientData Object mechanism by which the user can pass in user data
     * that will be avilable at the time this callback is called.
     */
    public MDFeRetRecepcaoCallbackHandler(Object clientData){
        this.clientData = clientData;
    }

    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public MDFeRetRecepcaoCallbackHandler(){
        this.clientData = null;
    }

    /**
     * Get the client data
     */

    public Object getClientData() {
        // Returns the constructor's reference as is; null after the no-argument constructor.
        return clientData;
    }



        /**
         * call back method for mdfeRetRecepcao method
         * override this method for handling normal response from mdfeRetRecepcao operation
         */
        public void receiveResultmdfeRetRecepcao(
                    br.inf.portalfiscal.www.mdfe.wsdl.mdferetrecepcao.MDFeRetRecepcaoStub.MdfeRetRecepcaoResult result
                        ) {
           // please override this method
        }

        /**
          * Error handler
          * override this method for handling error response from mdfeRetRecepcao operation
          */
        public void receiveErrormdfeRetRecepcao(java.lang.Exception e) {
            // please override this method
        }

}
