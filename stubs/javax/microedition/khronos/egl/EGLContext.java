package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's EGL, for runs without a GPU (Robolectric). It comes ahead of
 * android-all on the class path. getEGL() hands back an EGL10 that owns no display: eglInitialize
 * succeeds and eglChooseConfig reports one config, so libGDX takes the device for GLES 2.0; every
 * other call answers false, 0 or null.
 */
public abstract class EGLContext {
	
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				switch(method.getName()) {
				case "eglInitialize":
					return true;
				case "eglChooseConfig":
					if(args[4] != null)
						((int[]) args[4])[0] = 1;
					return true;
				}
				Class<?> type = method.getReturnType();
				if(type == boolean.class)
					return false;
				if(type == int.class)
					return 0;
				return null;
			});
	
	public static EGL getEGL() {
		return EGL_INSTANCE;
	}
	
	public abstract GL getGL();
}
