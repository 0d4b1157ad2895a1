package com.pelrario.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's GL, for the start and the tests, where no GPU is had. Every call does
 * nothing and returns 0, false or null by its return type; glGenTextures hands out new names.
 */
public class StubGL {
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				new InvocationHandler() {
					int lastName = 0;

					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("glGenTextures") && args[1] instanceof int[]) {
							int[] names = (int[]) args[1];
							for (int i = 0; i < (Integer) args[0]; i++)
								names[(Integer) args[2] + i] = ++lastName;
						}
						Class<?> type = method.getReturnType();
						if (type == int.class)
							return 0;
						if (type == boolean.class)
							return false;
						return null;
					}
				});
	}
}
