/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.norretra.xzap.service;

class EmptyUploadHolder {

}
