/*
 * Holds one process-wide token and its expiry time behind a read-write lock. Readers can check it
 * concurrently, while cacheToken replaces both fields together.
 */
package com.netease.mobsec.device;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TokenCache {

    public static volatile String token;
    public static volatile long expiresAt;
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static String getCachedToken() {
        lock.readLock().lock();
        try {
            // expiresAt starts at 0, so this returns null before any cacheToken call. A token is
            // still returned at exactly expiresAt.
            if (System.currentTimeMillis() <= expiresAt) {
                return token;
            } else {
                return null;
            }
        } finally {
            lock.readLock().unlock();
        }
    }

    public static void cacheToken(String tk, long validTime) {
        lock.writeLock().lock();
        try {
            token = tk;
            expiresAt = System.currentTimeMillis() + validTime;
        } catch (Exception e) {
        } finally {
            lock.writeLock().unlock();
        }
    }

}
