# Stand-in for the app's REST server.
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs


class Handler(BaseHTTPRequestHandler):
    def reply(self, body):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def do_GET(self):
        self.reply({"menu": [{"title": "Home"}, {"title": "About us"}]})

    def do_POST(self):
        form = parse_qs(self.rfile.read(int(self.headers["Content-Length"])).decode(), True)
        self.reply({"msg": "Thanks, " + form["name"][0]})


HTTPServer(("127.0.0.1", int((sys.argv + ["8080"])[1])), Handler).serve_forever()
