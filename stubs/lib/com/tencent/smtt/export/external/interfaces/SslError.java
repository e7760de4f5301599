// Stand-in for Tencent X5 (com.tencent.smtt.export.external.interfaces.SslError): the certificate
// error of a page load. Its details are read nowhere.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
