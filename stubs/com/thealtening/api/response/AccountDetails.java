// Stand-in for the alt-token service client's AccountDetails (not served by any registry here): the
// details of an account the service hands out. The service always refuses, so none ever comes from it.
package com.thealtening.api.response;

public class AccountDetails {
}
