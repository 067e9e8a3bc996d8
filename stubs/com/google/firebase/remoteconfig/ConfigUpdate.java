// Stands in for Firebase Remote Config's ConfigUpdate.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
