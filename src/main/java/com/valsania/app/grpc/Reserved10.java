/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.valsania.app.grpc;

public abstract class Reserved10 {
}
