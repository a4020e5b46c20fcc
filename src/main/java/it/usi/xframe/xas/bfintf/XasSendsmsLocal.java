package it.usi.xframe.xas.bfintf;

/**
 * Local client interface for Enterprise Bean: XasSendsms
 */
public interface XasSendsmsLocal
    extends IXasSendsmsServiceFacade, javax.ejb.EJBLocalObject
{

}
