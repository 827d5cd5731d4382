/*
 * Receives a network response as separate calls: a result code with headers, indexed data chunks
 * as ByteArray, and a finish event.
 */
package unnamed;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultFinishEvent;

import java.util.List;
import java.util.Map;

public interface NetworkCallback
{

    void onData(int index, int size, ByteArray data);


    void onHeaders(int resultCode, Map<String, List<String>> headers);


    void onFinish(DefaultFinishEvent event);

}
