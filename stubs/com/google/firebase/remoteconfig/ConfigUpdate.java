/* Stand-in for Remote Config's config update (the registry serves no build of it). */
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
