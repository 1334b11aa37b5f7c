/*
 * Thread subclass whose run method only calls ___init.$moduleStop().
 */
package ballerina.rabbitmq;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {}

    public void run() {
        ___init.$moduleStop();
    }
}
