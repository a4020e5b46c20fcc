package it.usi.xframe.xas.standin;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Part of the stand-in server: the EJBObject side of a stateless session bean, done the way a
 * container would, for the servants that have bean stubs.
 */
public abstract class StatelessBean implements EJBObject {

    private final Class<? extends EJBObject> beanInterface;
    private org.omg.CORBA.Object ref;

    protected StatelessBean(Class<? extends EJBObject> beanInterface) {
        this.beanInterface = beanInterface;
    }

    void exported(org.omg.CORBA.Object ref) {
        this.ref = ref;
    }

    /** The stand-in serves no homes. */
    public EJBHome getEJBHome() {
        return null;
    }

    public Handle getHandle() {
        return new BeanHandle((EJBObject) PortableRemoteObject.narrow(ref, beanInterface));
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("a session bean has no primary key");
    }

    public boolean isIdentical(EJBObject other) {
        return other instanceof ObjectImpl && ((ObjectImpl) other)._is_equivalent(ref);
    }

    public void remove() throws RemoteException {
        Util.unexportObject(this);
    }

    /** A serializable handle that gives back the bean it was taken from. */
    static class BeanHandle implements Handle, Serializable {
        private final EJBObject bean;

        BeanHandle(EJBObject bean) {
            this.bean = bean;
        }

        public EJBObject getEJBObject() {
            return bean;
        }
    }
}
