package it.usi.xframe.xas.standin;

import it.usi.xframe.xas.bfintf.XasSecurity;

/**
 * Part of the stand-in server: the logged user is the user the server process runs as.
 */
public class SecurityServant extends StatelessBean implements XasSecurity {

    public SecurityServant() {
        super(XasSecurity.class);
    }

    public String getLoggedUser() {
        return System.getProperty("user.name");
    }
}
