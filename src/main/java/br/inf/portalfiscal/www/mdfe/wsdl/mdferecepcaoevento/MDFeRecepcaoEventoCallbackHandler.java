package br.inf.portalfiscal.www.mdfe.wsdl.mdferecepcaoevento;

/**
 * Abstract, yet every method has a body, so subclasses override only the callbacks they need. An
 * event result or error reaching a callback that was not overridden is ignored without notice.
 */
public abstract class MDFeRecepcaoEventoCallbackHandler{

    /**
     * Protected so subclasses can reach it directly; nothing here modifies it once the constructor
     * has set it.
     */
    protected Object clientData;

    /**
     * User can pass in any object that needs to be accessed once the NonBlocking
     * Web service call is finished and appropriate method of this CallBack is called.
     * @param clientData Object mechanism by which the user can pass in user data
     * that will be avilable at the time this callback is called.
     */
    public MDFeRecepcaoEventoCallbackHandler(Object clientData){
        this.clientData = clientData;
    }

    /**
     * Please use this constructor if you don't want to set any clientData
     */
    public MDFeRecepcaoEventoCallbackHandler(){
        this.clientData = null;
    }

    /**
     * Get the client data
     */

    public Object getClientData() {
        // Hands back the same object given to the constructor, or null if none was given.
        return clientData;
    }



        /**
         * call back method for mdfeRecepcaoEvento method
         * override this method for handling normal response from mdfeRecepcaoEvento operation
         */
        public void receiveResultmdfeRecepcaoEvento(
                    br.inf.portalfiscal.www.mdfe.wsdl.mdferecepcaoevento.MDFeRecepcaoEventoStub.MdfeRecepcaoEventoResult result
                        ) {
           // please override this method
        }

        /**
          * Error handler
          * override this method for handling error response from mdfeRecepcaoEvento operation
          */
        public void receiveErrormdfeRecepcaoEvento(java.lang.Exception e) {
            // please override this method
        }

}
