// Stand-in for the app's web server: register, login, bookspace and nav, held in memory.
// `java stubs/server/Server.java` starts it on localhost:8080.
package server;

import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.util.*;

public class Server {
    public static final Map<String,String> passwords=new HashMap<>();
    public static final List<Map<String,String>> bookings=new ArrayList<>();
    // latitude,longitude of the spaces that have one
    static final Map<String,String> spaces=Map.of("1","17.4399,78.4983","2","17.3850,78.4867");

    public static void main(String[] args) throws Exception {
        HttpServer http=HttpServer.create(new InetSocketAddress("localhost",8080),0);
        http.createContext("/",exchange -> {
            Map<String,String> form=new HashMap<>();
            for(String pair:new String(exchange.getRequestBody().readAllBytes(),"UTF-8").split("&")) {
                String[] kv=pair.split("=",2);
                form.put(kv[0],URLDecoder.decode(kv[1],"UTF-8"));
            }
            byte[] reply=answer(exchange.getRequestURI().getPath().substring(1),form).getBytes("UTF-8");
            exchange.sendResponseHeaders(200,reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        http.start();
    }

    static String answer(String action,Map<String,String> form) {
        switch(action) {
            case "register":
                if(passwords.containsKey(form.get("email"))) return "Email Already Registered";
                passwords.put(form.get("email"),form.get("password"));
                return "Registration Success";
            case "login":
                return form.get("password").equals(passwords.get(form.get("email")))?"Login Success":"Invalid Email or Password";
            case "bookspace":
                bookings.add(form);
                return "Booking Success";
            case "nav":
                String at=spaces.get(form.get("id"));
                return at==null?"Invalid Space Id":"google.navigation:q="+at;
            default:
                return "Unknown Action";
        }
    }
}
