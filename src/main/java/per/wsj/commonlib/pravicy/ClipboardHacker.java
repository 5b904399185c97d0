/*
 * Swaps the clipboard manager's internal service reference for a dynamic proxy, so that each
 * clipboard call made through that manager is logged before being passed on. hook reads the
 * private mService field by reflection and wraps the saved service in a proxy implementing
 * android.content.IClipboard, then writes the proxy back. It must run before the clipboard calls
 * to be traced. insertLogic logs every method name and, for reading, checking or listening to the
 * clipboard, a stack trace built by getTargetStackTrace.
 */
package per.wsj.commonlib.pravicy;

import android.content.ClipboardManager;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import per.wsj.commonlib.utils.LogUtil;

public class ClipboardHacker {

    public static void hook(Context context) {
        try {
            final Class[] interfaces = new Class[] {
                    Class.forName("android.content.IClipboard")};
            Class clazz = ClipboardManager.class;
            Field field = clazz.getDeclaredField("mService");
            field.setAccessible(true);

            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The real service object is kept so that the proxy can forward each call to it.
            final Object sService = field.get(manager);
            Object proxy = Proxy.newProxyInstance(
                    Thread.class.getClassLoader(),
                    interfaces,
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
                            insertLogic(method);
                            // After logging, every call is forwarded with its original arguments
                            // to the saved service, and its own exception is thrown on.
                            try {
                                return method.invoke(sService, objects);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
            );

            // Only this manager instance is patched, because mService is read from and written
            // back to this object.
            field.set(manager, proxy);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("exp: " + e);
        }
    }

    public static void insertLogic(Method method) {
        LogUtil.e("method: " + method.getName());
        if (method.getName().equals("getPrimaryClip")) {
            LogUtil.e("get: " + getTargetStackTrace());
        } else if (method.getName().equals("addPrimaryClipChangedListener")) {
            LogUtil.e("set: " + getTargetStackTrace());
        } else if (method.getName().equals("hasPrimaryClip")) {
            LogUtil.e("has: " + getTargetStackTrace());
        }
    }

    public static String getTargetStackTrace() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("+++++++++++++++++++++++++start++++++++++++++++++++++++++");
        buffer.append("\n");
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // Frames run from innermost to outermost, so this class's own and the proxy's frames come
        // first, followed by the code that touched the clipboard.
        for (StackTraceElement stackTraceElement : stackTraceElements) {
            //过滤ViewGroup
            if (stackTraceElement.toString().startsWith("android.view.ViewGroup")) {
                continue;
            }
            buffer.append(stackTraceElement.toString()).append("\n");
        }
        buffer.append("--------------------------end-------------------------").append("\n");
        return buffer.toString();
    }

}
