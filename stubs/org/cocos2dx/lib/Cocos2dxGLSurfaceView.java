/*
 * Stand-in for the Cocos2d-x engine's GL view (the engine is not on any registry): queueEvent runs each event
 * in order on one "GL" thread, as the engine's render thread does.
 */
package org.cocos2dx.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxGLSurfaceView {
    private static final Cocos2dxGLSurfaceView instance = new Cocos2dxGLSurfaceView();
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    public void queueEvent(Runnable event) {
        glThread.execute(event);
    }
}
