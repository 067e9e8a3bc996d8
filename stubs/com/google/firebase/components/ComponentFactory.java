// Stands in for Firebase Components' ComponentFactory (the library is not served): builds one component.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
