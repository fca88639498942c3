/*
 * Wraps one socket and writes HTTP responses to it. The constructor caches the socket's input and
 * output streams, and writeContent then sends the response header and, unless ishead is set, a
 * body. The body comes from the response's input stream or from its byte array, framed either
 * plainly or as chunks. A copy made with the copying constructor shares the same socket and stream
 * objects, so calling close on either one closes both.
 */
package com.hpplay.http;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Calendar;

public class SocketHttpSender {



    private Socket socket = null;
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    public SocketHttpSender(Socket s)
    {
        // Stream setup errors are swallowed here; if initStreams fails, the stream fields it did
        // not reach stay null.
        setSocket(s);
        initStreams();
    }

    public InputStream getInputStream()
    {
        return this.inputStream;
    }

    private OutputStream getOutputStream()
    {
        return this.outputStream;
    }

    private void setSocket(Socket s)
    {
        this.socket=s;
    }

    public Socket getSocket()
    {
        return this.socket;
    }

    public SocketHttpSender(SocketHttpSender sender)
    {
        setSocket(sender.getSocket());
        setInputStream(sender.getInputStream());
        setOutputStream(sender.getOutputStream());
    }

    /**
     * Closing on finalization releases the socket if close was not called earlier; close reports
     * failure by returning false rather than throwing.
     */
    @Override
    public void finalize()
    {
        close();
    }

    public String getLocalIp()
    {
        // Text form of the local address this socket is bound to.
        return getSocket().getLocalAddress().getHostAddress();
    }

    public int getLocalPort()
    {
        return getSocket().getLocalPort();
    }

    private void setOutputStream(OutputStream outputStream)
    {
        this.outputStream=outputStream;
    }

    private void setInputStream(InputStream inputStream)
    {
        this.inputStream=inputStream;
    }

    public boolean initStreams()
    {
        // Returns false, without throwing, when either stream cannot be obtained, for example for
        // a null socket; the input stream is stored before the output stream is requested.
        Socket s=getSocket();

        try
        {
            InputStream inputStream=s.getInputStream();
            setInputStream(inputStream);
            OutputStream outputStream=s.getOutputStream();
            setOutputStream(outputStream);
            return true;
        }
        catch(Exception e)
        {
            return false;
        }
    }

    public  boolean close() {
        // Closes input, output, then the socket; any exception stops the remaining steps and
        // yields false.
        try
        {
            if(this.inputStream!=null)
            {
                this.inputStream.close();
            }
            if(this.outputStream!=null)
            {
                this.outputStream.close();
            }
            Socket s=getSocket();
            s.close();
            return true;
        }
        catch(Exception e)
        {

            return false;
        }
    }

    /**
     * Sends content2 from offset for maxLen bytes in one write, with Content-Length set to maxLen.
     * In chunked mode the whole range is a single chunk followed by the zero-length terminator;
     * e.g. maxLen 300 is framed as "12c", CRLF, 300 bytes, CRLF, "0", CRLF, CRLF. Offset and
     * length are narrowed to int for OutputStream.write.
     */
    private boolean writeBytes(HttpResponse response,byte[] content2,long offset,long maxLen,boolean ishead)
    {
        // The Date value must be set before getHeader renders the header text, so it carries the
        // send time.
        response.setDate(Calendar.getInstance());
        byte[] bytes;
        OutputStream outputStream=getOutputStream();
        try
        {
            response.setContentLength(maxLen);
            String sHeader= response.getHeader();
            bytes=sHeader.getBytes();
            outputStream.write(bytes);
            // A CRLF after the header text separates the headers from any body.
            bytes="\r\n".getBytes();
            outputStream.write(bytes);
            // For a HEAD-style reply only the header goes out, flushed immediately.
            if(ishead)
            {
                outputStream.flush();
                return true;
            }
            boolean flag=response.isChunked();
            if(flag)
            {
                String sLength=Long.toHexString(maxLen);
                bytes=sLength.getBytes();
                outputStream.write(bytes);
                bytes="\r\n".getBytes();
                outputStream.write(bytes);
            }
            outputStream.write(content2,(int)offset,(int)maxLen);
            if(flag)
            {
                bytes="\r\n".getBytes();
                outputStream.write(bytes);
                bytes="0\r\n".getBytes();
                outputStream.write(bytes);
                bytes="\r\n".getBytes();
                outputStream.write(bytes);
            }
            outputStream.flush();
            return true;
        }
        catch(Exception e)
        {

            return false;
        }
    }

    /**
     * Streams maxLen bytes from inputStream after skipping offset bytes, reading at most
     * BaseListener.getBufferSize() bytes per pass so only one buffer is held in memory.
     */
    private boolean writeStream(HttpResponse response,InputStream inputStream,long offset,long maxLen,boolean ishead)
    {
        response.setDate(Calendar.getInstance());
        OutputStream outputStream=getOutputStream();
        try
        {
            response.setContentLength(maxLen);
            String sHeader=response.getHeader();
            byte[] bytes=sHeader.getBytes();
            outputStream.write(bytes);
            bytes="\r\n".getBytes();
            outputStream.write(bytes);
            if(ishead)
            {
                outputStream.flush();
                return true;
            }
            boolean flag=response.isChunked();
            // offset2 counts the body bytes sent so far; it starts at zero, so the skip runs only
            // for a positive offset.
            long offset2=0;
            if(offset2<offset)
            {
                inputStream.skip(offset);
            }
            int nRes;
            int docSize=BaseListener.getBufferSize();
            byte[] contentTemp=new byte[docSize];
            // The first read is capped at the smaller of the buffer size and maxLen, so a short
            // body is not over-read.
            int flag1=((long)docSize <maxLen)?docSize:(int)maxLen;
            nRes=inputStream.read(contentTemp,0,flag1);
            // copy in buffer-sized blocks until maxLen bytes are sent; in chunked mode each block is prefixed with its hex length
            while(nRes>0 && offset2<maxLen)
            {
                if(flag)
                {
                    String sLen=Long.toHexString(nRes);
                    bytes=sLen.getBytes();
                    outputStream.write(bytes);
                    bytes="\r\n".getBytes();
                    outputStream.write(bytes);
                }
                outputStream.write(contentTemp,0,nRes);
                if(flag)
                {
                    bytes="\r\n".getBytes();
                    outputStream.write(bytes);
                }
                offset2+=nRes;
                // Each later read asks for at most what is still owed; e.g. a buffer of 4096 and
                // maxLen 10000 gives reads of 4096, 4096 and 1808, after which the remaining
                // length is 0 and the loop ends.
                long remaining=maxLen-offset2;
                flag1=((long)docSize <remaining)?docSize:(int)remaining;
                nRes=inputStream.read(contentTemp,0,flag1);
            }
            // A zero-size chunk and a blank line close a chunked body; plain mode needs nothing
            // more because Content-Length was already set.
            if(flag)
            {
                bytes="0\r\n".getBytes();
                outputStream.write(bytes);
                bytes="\r\n".getBytes();
                outputStream.write(bytes);
            }
            outputStream.flush();
            return true;
        }
        catch(Exception e)
        {

            return false;
        }
    }

    public boolean writeContent(HttpResponse response,long offset,long maxLen,boolean ishead)
    {
        // An input stream on the response takes priority over its byte array. offset and maxLen
        // select the byte range to send, and ishead suppresses the body.
        if(response.hasContentInputStream())
        {
            InputStream inputStream=response.getContentInputStream();
            return writeStream(response,inputStream,offset,maxLen,ishead);
        }
        byte[] bytes=response.getContent();
        return writeBytes(response,bytes,offset,maxLen,ishead);
    }
}
