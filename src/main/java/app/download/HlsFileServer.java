/*
 * Local HTTP server on the loopback address that serves files from disk with content types for HLS
 * playlists and segments. serve treats the request URI directly as an absolute filesystem path and
 * returns a file only when it exists, is a regular file and its canonical path lies under root.
 * Any other request gets 404, and an IOException gets 500.
 */
package app.download;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class HlsFileServer extends NanoHTTPD {
   // Only files inside this folder are served
   private final File root;

   public HlsFileServer(File root) {
      // Port 0 asks the system for a free port, and the loopback address keeps the server off
      // other interfaces.
      super("127.0.0.1", 0);
      this.root = root;
   }

   @Override
   public final Response serve(NanoHTTPD.IHTTPSession session) {
      // A request for "/a/b.ts" maps to the file /a/b.ts, not to a path relative to root.
      File file = new File(session.getUri());
      try {
         // Appending the separator excludes root itself and sibling folders whose names start with
         // root's name.
         if (file.exists() && file.isFile() && file.getCanonicalPath().startsWith(this.root.getCanonicalPath() + File.separator)) {
            FileInputStream fis = new FileInputStream(file);
            String name = file.getName();
            String mimeType;
            if (name.endsWith(".m3u8")) {
               mimeType = "application/vnd.apple.mpegurl";
            } else if (name.endsWith(".ts")) {
               mimeType = "video/MP2T";
            } else {
               mimeType = "application/octet-stream";
            }

            Response response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, mimeType, fis, file.length());
            response.addHeader("Content-Type", mimeType);
            response.addHeader("Access-Control-Allow-Origin", "*");
            // no-cache stops players from reusing an old copy of a playlist that unzip has
            // rewritten.
            response.addHeader("Cache-Control", "no-cache");
            return response;
         }

         return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "File not found");
      } catch (IOException e) {
         e.printStackTrace();
         return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, "Internal Server Error");
      }
   }
}
