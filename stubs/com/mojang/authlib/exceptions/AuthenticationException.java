// Stand-in for the sign-in library's AuthenticationException (not served by any registry here):
// what a refused or unreachable sign-in throws. Unchecked, as the callers declare no throws.
package com.mojang.authlib.exceptions;

public class AuthenticationException extends RuntimeException {
    public AuthenticationException(String message) {
        super(message);
    }
}
