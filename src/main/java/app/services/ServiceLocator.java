package app.services;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Finds an implementation of a service type. It first looks for a class named after the service
 * with an "Impl" suffix and then for a {@link ServiceLoader} provider, trying the service's class
 * loader, the thread's context class loader and this class's loader in that order.
 */
public abstract class ServiceLocator {

    /**
     * Builds the search order: the service's own loader, then the thread's context loader only
     * when it is set, then this class's loader. The same loader can appear more than once.
     */
    private static List<ClassLoader> classLoadersFor(ClassLoader referenceClassLoader) {
        List<ClassLoader> loaders = new ArrayList<>(3);
        loaders.add(referenceClassLoader);
        if (Thread.currentThread().getContextClassLoader() != null) {
            loaders.add(Thread.currentThread().getContextClassLoader());
        }
        loaders.add(ServiceLocator.class.getClassLoader());
        return loaders;
    }

    private static <T> T instantiateImpl(Class<T> serviceType, ClassLoader serviceLoader)
            throws NoSuchMethodException {


        try {
            // The name is derived by suffix, so a service app.services.Foo is looked up as
            // app.services.FooImpl.
            Class<?> impl = serviceLoader.loadClass(serviceType.getName() + "Impl");
            Constructor declaredConstructor = impl.getDeclaredConstructor();
            // Lets an Impl class with a non-public no-argument constructor still be created.
            declaredConstructor.setAccessible(true);
            //noinspection unchecked
            return (T) declaredConstructor.newInstance();
        } catch (ClassNotFoundException e) {
            // With no Impl class on this loader, the search tries ServiceLoader providers on the
            // same loader before moving on to the next loader.
            return loadViaServiceLoader(serviceType, serviceLoader);
        } catch (InstantiationException | InvocationTargetException | IllegalAccessException e) {
            // A failure while constructing an Impl stops the search instead of falling through to
            // later loaders.
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns null. It either returns an instance or throws a RuntimeException that wraps
     * the not-found or missing-constructor error.
     */
    public static <T> T locate(Class<T> serviceType) {
        T service = null;

        try {
            service = findImplementation(serviceType,
                    classLoadersFor(serviceType.getClassLoader()));
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            throw new RuntimeException(e);
        }

        return service;
    }

    private static <T> T findImplementation(Class<T> serviceType,
                                            Iterable<ClassLoader> loaders)
            throws ClassNotFoundException, NoSuchMethodException {
        for (ClassLoader loader : loaders) {
            // A null result means this loader had neither an Impl class nor a provider, so the
            // next loader is tried.
            Object o = instantiateImpl(serviceType, loader);
            if (o != null) {
                //noinspection unchecked
                return (T) o;
            }
        }

        // Reached only when every loader came back empty.
        throw new ClassNotFoundException("Cannot find implementation for " + serviceType.getName());
    }

    private static <T> T loadViaServiceLoader(Class<T> serviceType,
                                              ClassLoader loader) {
        ServiceLoader<T> load = ServiceLoader.load(serviceType, loader);

        // Returns the first provider the iterator yields. With no providers the method returns
        // null.
        for (Object o : load) {
            if (o != null) {
                //noinspection unchecked
                return (T) o;
            }
        }

        return null;
    }
}
