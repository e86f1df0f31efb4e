// Stand-in for the Facebook SDK's HttpMethod (com.facebook): Graph requests need Facebook's servers,
// which these machines lack.
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
