package it.usi.xframe.xas.bfintf;

/**
 * Client interface for Enterprise Bean: XasSendsms
 */
public interface XasSendsms
    extends IXasSendsmsServiceFacade, javax.ejb.EJBObject
{

}
