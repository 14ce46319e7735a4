package br.inf.portalfiscal.www.mdfe.wsdl.mdfeconsulta;

/**
 * Abstract though no method is abstract, so a subclass overrides only the callbacks it needs. A
 * callback left as is does nothing, so that result or error is silently dropped.
 */
public abstract class MDFeConsultaCallbackHandler{

    protected Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking
     * Web service call is finished and appropriate method of this CallBack is called.
     * @param clientData Object mechanism by which the user can pass in user data
     * that will be avilable at the time this callback is called.
     */
    public MDFeConsultaCallbackHandler(Object clientData){
        this.clientData = clientData;
    }

    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public MDFeConsultaCallbackHandler(){
        this.clientData = null;
    }

    /**
     * Get the client data
     */

    public Object getClientData() {
        // Returns the constructor's reference itself, not a copy. It is null after the no-argument
        // constructor.
        return clientData;
    }



        /**
         * call back method for mdfeConsultaMDF method
         * override this method for handling normal response from mdfeConsultaMDF operation
         */
        public void receiveResultmdfeConsultaMDF(
                    br.inf.portalfiscal.www.mdfe.wsdl.mdfeconsulta.MDFeConsultaStub.MdfeConsultaMDFResult result
                        ) {
           // please override this method
        }

        /**
          * Error handler
          * override this method for handling error response from mdfeConsultaMDF operation
          */
        public void receiveErrormdfeConsultaMDF(java.lang.Exception e) {
            // please override this method
        }

}
