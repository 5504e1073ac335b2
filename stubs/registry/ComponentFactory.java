/*
 * Stand-in for com.google.firebase.components.ComponentFactory (firebase-components, not served
 * here): creates a component from the container's other components.
 */
package registry;

public interface ComponentFactory {
    Object create(components.Container container);
}
