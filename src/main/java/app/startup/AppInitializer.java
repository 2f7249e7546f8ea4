/*
 * Registry of startup components. discoverComponents reads manifest metadata, keeps each entry
 * whose value equals the androidx_startup string and whose class implements
 * androidx.startup.Initializer, then initializes every class it kept. initializeComponent creates
 * each Initializer reflectively, initializes its dependencies first (depth-first), and caches the
 * created object in components, so each class is created at most once per AppInitializer. A set of
 * classes still in progress is passed through the recursion to detect cycles, and getInstance
 * keeps a single process-wide instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import io.privitra.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import runtime.IllegalStateError;

import util.SingletonLists;

public final class AppInitializer {

    /**
     * The shared instance, created lazily.
     */
    public static volatile AppInitializer instance;

    /**
     * Lock for ensuring thread safety of the [instance].
     */
    public static final Object lock;

    /**
     * The [Context] used when this component is running.
     */
    public final Context context;

    /**
     * The component classes discovered in the metadata.
     */
    public final HashSet discovered;

    /**
     * The map of initialized components and their instances.
     */
    public final HashMap components;

    static {
        lock = new Object();
    }

    public AppInitializer(Context context) {
        // Only the application context is kept, so passing an activity does not pin it inside the
        // singleton.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Retrieves the instance of [AppInitializer].
     *
     * @param context The context of the application that owns this initializer.
     * @return The instance of [AppInitializer].
     */
    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the volatile read skips the lock once an instance exists, and
        // the second check stops two threads that both saw null from creating two. The first
        // caller's context is the one kept.
        if (AppInitializer.instance == null) {
            synchronized (AppInitializer.lock) {
                if (AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }

            }
        }
        return AppInitializer.instance;
    }

    public final void discoverComponents(Bundle metadata) {
        // Metadata values are compared against this resource string, and entries with any other
        // value are skipped.
        final String androidStartup = this.context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // The in-progress set starts empty for each discovery pass and is shared by every
                // component initialized in that pass.
                final HashSet excluded = new HashSet();
                HashSet discovered = this.discovered;
                for (Iterator<String> keysIterator = metadata.keySet().iterator(); keysIterator.hasNext(); ) {
                    final String componentName = keysIterator.next();
                    // Get the startup status for this component.
                    final String provider = metadata.getString(componentName, null);
                    // If the provider matches the default value, add this component to
                    // the set of discovered components
                    if (androidStartup.equals(provider)) {
                        // A key naming a missing class throws ClassNotFoundException, which is
                        // rethrown as IllegalStateError; a class that does not implement
                        // Initializer is skipped without error.
                        Class classFromName = java.lang.Class.forName(componentName);
                        if (androidx.startup.Initializer.class.isAssignableFrom(classFromName)) {
                            discovered.add(classFromName);
                        }
                    }
                }
                // Classes run in HashSet order, which is unordered, but dependencies still come
                // first because initializeComponent resolves them before create.
                Iterator componentIterator = discovered.iterator();

                while (componentIterator.hasNext()) {
                    Class component = (Class) componentIterator.next();
                    this.initializeComponent(component, excluded);
                }

            } catch (ClassNotFoundException e) {
                throw new IllegalStateError((Throwable) e);
            }
        }
    }


    /**
     * Returns the cached or newly created result of the component's Initializer.create. The
     * initialized set holds only the classes on the current recursion path; finished ones live in
     * components.
     */
    public final Object initializeComponent(Class component, HashSet initialized) {
        Object instance;
        HashMap hashMap = this.components;
        boolean tracingEnabled = SingletonLists.isTracingEnabled();
        try {
            if (tracingEnabled) {
                String name = component.getSimpleName();
                SingletonLists.beginSection(name);
            }
            // Cycle example: A lists B as a dependency and B lists A. Initializing A marks A,
            // recurses into B, then back into A, which is still marked, so this throws.
            if (initialized.contains(component)) {
                StringBuilder sb = new StringBuilder("Cannot initialize ");
                sb.append(component.getName());
                sb.append(". Cycle detected.");
                String message = sb.toString();
                throw new IllegalStateException(message);
            }
            if (!hashMap.containsKey(component)) {

                androidx.startup.Initializer systemUi;
                initialized.add(component);

                try {
                    // A no-argument constructor is required. Any failure here, in a dependency or
                    // in create is wrapped in IllegalStateError, including a cycle error raised
                    // deeper in the recursion.
                    systemUi = (androidx.startup.Initializer) component.getDeclaredConstructor().newInstance();

                    List dependencyList = systemUi.dependencies();
                    if (!dependencyList.isEmpty()) {
                        Iterator iterator = dependencyList.iterator();

                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            /* Has the dependency been initialized? */
                            if (!hashMap.containsKey(dependency)) {
                                this.initializeComponent(dependency, initialized);
                            }
                        }
                    }
                    Context context = this.context;
                    /* Initialize the current component. */
                    instance = systemUi.create(context);
                    // The mark is removed only after create succeeds, so a component reached again
                    // by a non-cyclic path is served from components instead of being reported as
                    // a cycle.
                    initialized.remove(component);
                    hashMap.put(component, instance);
                } catch (Throwable e) {
                    throw new IllegalStateError(e);
                }
            } else {
                // Already created: the cached object is returned and create is not called again.
                instance = hashMap.get(component);
            }

        } finally {
            Trace.endSection();
        }

        return instance;
    }

}
