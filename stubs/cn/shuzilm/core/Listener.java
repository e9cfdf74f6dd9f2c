// Stands in for the Shuzilm device-id SDK's listener (cn.shuzilm.core.Listener).
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
