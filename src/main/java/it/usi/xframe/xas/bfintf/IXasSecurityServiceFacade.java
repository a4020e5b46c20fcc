/*
 * Declares one remote call, getLoggedUser, which takes no argument and returns a String.
 */
package it.usi.xframe.xas.bfintf;

public interface IXasSecurityServiceFacade extends it.usi.xframe.system.eservice.IServiceFacade {

    public static final String KEY_ID = "XasSecurity";

    public String getLoggedUser() throws java.rmi.RemoteException;

}
