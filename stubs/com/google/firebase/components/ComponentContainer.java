// Stands in for Firebase Components' ComponentContainer (the library is not served): what a component factory builds from.
package com.google.firebase.components;

public interface ComponentContainer {
}
