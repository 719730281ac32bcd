package connection;

import callbacks.ConnectionListener;

/** Stand-in for Play services' BaseGmsClient connection callbacks, which the listener hands on to. */
public interface ConnectionHandler extends ConnectionListener {
}
