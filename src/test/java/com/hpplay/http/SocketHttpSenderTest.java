/*
 * Writes a chunked HttpResponse with SocketHttpSender to a Socket subclass that captures the
 * output in memory, then compares everything after the header block.
 */
package com.hpplay.http;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** A chunked response, from bytes or from a stream, ends with the zero-length chunk and a blank line. */
public class SocketHttpSenderTest {

    private static String body(boolean fromStream) {
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // The unconnected Socket only supplies streams: an empty input and the capturing output.
        Socket socket = new Socket() {
            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream(new byte[0]);
            }

            @Override
            public OutputStream getOutputStream() {
                return sent;
            }
        };
        byte[] content = "hello".getBytes(StandardCharsets.US_ASCII);
        HttpResponse response = new HttpResponse(200, "OK");
        response.setHeader("Transfer-Encoding", "chunked");
        if (fromStream) {
            response.setContentInputStream(new ByteArrayInputStream(content));
        } else {
            response.setContent(content);
        }
        // Offset 0 and length 5 ask for the whole "hello" body.
        new SocketHttpSender(socket).writeContent(response, 0, content.length, false);
        String text = new String(sent.toByteArray(), StandardCharsets.US_ASCII);
        // The body starts after the first CRLF CRLF, which ends the status line and headers.
        return text.substring(text.indexOf("\r\n\r\n") + 4);
    }

    @Test
    public void chunkedBodyEndsWithLastChunkAndBlankLine() {
        // Expected body: the size 5 in hex, CRLF, the data, CRLF, then the zero-length last chunk
        // and the blank line that ends the message.
        assertEquals("5\r\nhello\r\n0\r\n\r\n", body(false));
        assertEquals("5\r\nhello\r\n0\r\n\r\n", body(true));
    }
}
