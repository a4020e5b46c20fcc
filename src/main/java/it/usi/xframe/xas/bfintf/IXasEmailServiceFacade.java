/*
 * Declares the remote email operations of the XAS service. Sending returns nothing and exporting
 * returns the message as bytes; both may throw XASException as well as RemoteException.
 */
package it.usi.xframe.xas.bfintf;

import it.usi.xframe.xas.bfutil.XASException;
import it.usi.xframe.xas.bfutil.data.AbstractEmailAttachment;
import it.usi.xframe.xas.bfutil.data.EmailMessage;

/**
 * Facade shared by the XasEmail remote and local bean interfaces.
 */
public interface IXasEmailServiceFacade extends it.usi.xframe.system.eservice.IServiceFacade {

    /**
     * The name clients resolve in the name service to reach this service.
     */
    public static final String KEY_ID = "XasEmail";

    public void sendEmailMessage(EmailMessage message, AbstractEmailAttachment[] atts)
        throws java.rmi.RemoteException, XASException;

    public byte[] exportEmailMessage(EmailMessage message, AbstractEmailAttachment[] atts)
        throws java.rmi.RemoteException, XASException;

}
