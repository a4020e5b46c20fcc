package it.usi.xframe.system.eservice;

/**
 * Stand-in for the xframe framework's IServiceFacade, which cannot be had here. The facades of
 * this library extend it; they are RMI-IIOP remote interfaces, so it extends java.rmi.Remote.
 */
public interface IServiceFacade extends java.rmi.Remote {
}
