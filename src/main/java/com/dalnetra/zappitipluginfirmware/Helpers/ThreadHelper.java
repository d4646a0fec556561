/*
 * Keeps started threads in a static map by key so callers can interrupt them or ask whether they
 * still run; the map is made on first start and dead threads are dropped on each start.
 */
package com.dalnetra.zappitipluginfirmware.Helpers;

import java.util.HashMap;
import java.util.Map;

public class ThreadHelper
{
    private static Map<String, Thread> _threads;

    public static void startThread(String key, Runnable executable)
    {
        if (_threads == null)
        {
            _threads = new HashMap<String, Thread>();
        }
        cleanEndedThreads();
        Thread thread = new Thread(executable);
        // An existing key is replaced; its old thread keeps running but can no longer be stopped
        // through this map.
        _threads.put(key, thread);
        thread.start();
    }

    private static void cleanEndedThreads()
    {
        Map<String, Thread> cleanThreads = _threads;
        _threads = new HashMap<String, Thread>();
        for (Map.Entry<String, Thread> entry : cleanThreads.entrySet())
        {
            if (entry.getValue().isAlive())
            {
                _threads.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public static void stopThread(String key)
    {
        if (_threads == null)
        {
            return;
        }
        Thread thread = _threads.get(key);
        if (thread == null)
        {
            return;
        }
        // Interrupting only asks the thread to stop; the entry is removed at once, so isRunning
        // reports false even while it winds down.
        thread.interrupt();
        _threads.remove(key);
    }

    public static boolean isRunning(String key)
    {
        if (_threads == null)
        {
            return false;
        }
        return _threads.containsKey(key) && _threads.get(key).isAlive();
    }
}
