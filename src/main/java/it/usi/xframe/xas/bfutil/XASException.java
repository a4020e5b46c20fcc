package it.usi.xframe.xas.bfutil;

/**
 * Checked exception of the XAS services; its Java-to-IDL repository id is
 * IDL:it/usi/xframe/xas/bfutil/XASEx:1.0, the id the stubs match.
 */
public class XASException extends Exception {

    public XASException(String message) {
        super(message);
    }

}
