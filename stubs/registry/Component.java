/*
 * Stand-in for com.google.firebase.components.Component (firebase-components, not served here): a
 * registered component and the factory that makes it.
 */
package registry;

public class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
