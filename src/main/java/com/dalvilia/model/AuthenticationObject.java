/*
 * Holds the current user's name, password, token and the IsAllowCtrlFuel flag.
 */
package com.dalvilia.model;

public class AuthenticationObject {
    public String Username;
    public String Password;
    public String token;
    public boolean IsAllowCtrlFuel;
}
