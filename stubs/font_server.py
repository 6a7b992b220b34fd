#!/usr/bin/env python3
"""Stand-in for the app's font server: serves the font files of stubs/fonts (copies of Debian's
DejaVu fonts, under the names of ColorRepository.typeFaces) over HTTP; an unknown name answers 404.
The app's address for it is the string resource font_server_url. Usage: python3 stubs/font_server.py [port]"""
import functools, http.server, os, sys

port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
handler = functools.partial(http.server.SimpleHTTPRequestHandler,
                            directory=os.path.join(os.path.dirname(os.path.abspath(__file__)), "fonts"))
http.server.ThreadingHTTPServer(("127.0.0.1", port), handler).serve_forever()
