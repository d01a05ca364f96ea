/*
 * Ordered list of ServerEntry candidates, with a cursor index naming the current one. next prefers
 * servers that have never failed and only then rotates, and reportResult records the outcome on
 * the current server. updateServers swaps in a new list but keeps the current entry when it is
 * still listed. reload resets the counters and shuffles, which can change which server is current.
 */
package app.network;

import android.text.TextUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

public class ServerPool {

    public ArrayList servers = new ArrayList();
    private int index;

    public ServerPool() {
        reload();
    }

    public void addServer(String host, int port, boolean tls) {

        if (TextUtils.isEmpty(host))
            return;

        if (findServer(host, port) != null)
            return;

        ServerEntry serverEntry = new ServerEntry(host, port, tls);
        this.servers.add(serverEntry);
    }

    /**
     * An out-of-range index wraps to 0 here, which is how next() rotates past the end of the list.
     */
    public ServerEntry getCurrent() {
        if (servers.size() == 0)
            return null;

        if (index < 0)
            index = 0;
        if (index >= servers.size())
            index = 0;

        return (ServerEntry) this.servers.get(index);
    }

    //move current server pointer to the next one
    public ServerEntry next() {
        if (servers.size() == 0)
            return null;

        ServerEntry entry;
        for (int i = 0; i < servers.size(); i++) {
            entry = (ServerEntry) servers.get(i);
            if (entry.lastFailTime == null) { //found untested server
                index = i;
                return entry;
            }
        }

        //all servers tested, advance to the following one
        index++;
        return getCurrent();
    }

    public ServerEntry findServer(String host, int port) {
        for (ServerEntry entry : (ArrayList<ServerEntry>) servers) {
            if (entry.host.equals(host) && entry.port == port)
                return entry;
        }

        return null;
    }

    /**
     * An empty list is ignored. If the new list contains the current entry's host and port, that
     * entry object and its counters are kept at the front. addServer then skips it as a duplicate,
     * skips empty hosts and creates fresh entries for the rest. Setting index to 0 keeps the kept
     * entry current.
     */
    public void updateServers(ArrayList serverList) {
        if (serverList.size() == 0)
            return;
        ServerEntry currEntry = getCurrent();

        servers.clear();

        if (currEntry != null) {
            boolean found = false;
            for (ServerEntry entry : (ArrayList<ServerEntry>) serverList) {
                if (entry.host.equals(currEntry.host)
                        && entry.port == currEntry.port) {
                    servers.add(currEntry);
                    found = true;
                    break;
                }
            }

            if (!found && currEntry.host.equals(""))
                servers.add(currEntry);
        }

        for (ServerEntry entry : (ArrayList<ServerEntry>) serverList) {
            addServer(entry.host, entry.port, entry.tls);
        }

        index = 0;
    }

    public boolean hasUntested() {
        for (ServerEntry entry : (ArrayList<ServerEntry>) servers) {
            if (entry.lastFailTime == null)
                return true;
        }
        return false;
    }

    //reload all servers
    public void reload() {
        index = 0;
        if (servers == null) {
            servers = new ArrayList();
            return;
        }

        for (ServerEntry entry : (ArrayList<ServerEntry>) servers) {
            entry.reset();
            AppUtils.logDebug(String.format(Locale.US, "gRPC Server %s:%d", entry.host, entry.port));
        }

        if (servers.size() > 0)
            shuffle();
    }

    public void reportResult(boolean success) {
        ServerEntry entry = getCurrent();
        if (entry != null)
            entry.recordResult(success);
    }

    public void shuffle() {
        long ms = System.nanoTime();
        Collections.shuffle(servers, new Random(ms));
    }
}
