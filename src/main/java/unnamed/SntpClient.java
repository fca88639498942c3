/*
 * Sends one SNTP client request over UDP port 123 and waits for the reply. The socket is opened on
 * first use with the configured timeout and stays open across calls. The request is a 48-byte
 * packet carrying the mode/version byte and the current time as an NTP timestamp, and the reply is
 * received into a packet supplied by a new NtpRequest. The result pairs that request with the
 * local time read just after the reply arrives.
 */
package unnamed;

import com.oplus.nearx.track.internal.common.ntp.TimeStamp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SntpClient extends SntpClientBase {
    @NotNull
   public final NtpResult requestTime(@Nullable InetAddress inetAddress) throws IOException {
       // The socket is opened only when none is open yet; the timeout set here applies to every
       // later receive on it.
       if (!this.socketOpen) {
           (this.socket = new DatagramSocket()).setSoTimeout(timeout);
           this.socketOpen = true;
       }
       byte[] bArr = new byte[48];
       // mode 3 (client), version 3
       bArr[0] = (byte) ((bArr[0] & 192) | 27);
       DatagramPacket datagramPacket = new DatagramPacket(bArr, bArr.length);
       datagramPacket.setPort(123);
       datagramPacket.setAddress(inetAddress);
       datagramPacket.setPort(123);
       NtpRequest ntpRequest = new NtpRequest();
       DatagramPacket responsePacket = ntpRequest.getDatagramPacket();
       long currentTimeMillis = System.currentTimeMillis();
       boolean useBase1900 = currentTimeMillis < 2085978496000L;
       // Before the boundary, adding 2208988800000 ms converts Unix time to time since the 1900
       // base; for example, currentTimeMillis 0 gives 2208988800000 ms, which is 2208988800
       // seconds with fraction 0.
       long ntpMillis = currentTimeMillis - (useBase1900 ? -2208988800000L : 2085978496000L);
       long seconds = ntpMillis / 1000;
       // Converts the leftover milliseconds to units of 1/2^32 second: 500 ms gives 500 *
       // 4294967296 / 1000 = 2147483648.
       long fraction = (ntpMillis % 1000) * 4294967296L / 1000;
       // Setting the top bit marks the 1900 base; for 2208988800 that bit is already set, so the
       // value does not change. After the boundary the bit stays clear.
       long ntpSeconds = useBase1900 ? seconds | 0x80000000L : seconds;
       long ntpValue = new TimeStamp(fraction | ntpSeconds << 32).ntpValue();
       // transmit timestamp, big-endian at offset 40
       for (int i = 7; i >= 0; i--) {
           bArr[i + 40] = (byte) (255 & ntpValue);
           ntpValue >>>= 8;
       }
       this.socket.send(datagramPacket);
       // Blocks until a reply arrives or the timeout expires; a timeout surfaces as
       // SocketTimeoutException, a subclass of IOException.
       this.socket.receive(responsePacket);
       return new NtpResult(ntpRequest, System.currentTimeMillis(), false);
   }
}
