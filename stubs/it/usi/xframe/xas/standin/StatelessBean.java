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
    private Rebind rebind;

    protected StatelessBean(Class<? extends EJBObject> beanInterface) {
        this.beanInterface = beanInterface;
    }

    void exported(org.omg.CORBA.Object ref, Rebind rebind) {
        this.ref = ref;
        this.rebind = rebind;
    }

    /** Exports the bean again and binds it under its key. */
    interface Rebind {
        void bind() throws Exception;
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

    /**
     * Takes this session object away; later lookups get a new one, as a client would from the
     * home's create.
     */
    public void remove() throws RemoteException {
        Util.unexportObject(this);
        try {
            rebind.bind();
        } catch (Exception e) {
            throw new RemoteException("cannot bind the bean again", e);
        }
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
