/*
 * Declares one remote call, echo, which takes a String and returns a String.
 */
package it.usi.xframe.xas.bfintf;

public interface IXasEchoServiceFacade extends it.usi.xframe.system.eservice.IServiceFacade {


    public static final String KEY_ID = "XasEcho";

    public String echo(String echo) throws java.rmi.RemoteException;

}
