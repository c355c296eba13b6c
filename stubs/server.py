#!/usr/bin/env python3
"""Stand-in for the studio's backend (the REST API behind FrontDeskService, AuthService and
FranchiseService), plus a plain stand-in for the card vault (stores a card's last four digits and
type, never charges, declines an expired card), the terms signing page and each business's terms of
service and privacy policy pages (support/terms, support/privacy).

Usage (from the project dir): python3 stubs/server.py [data-file]   (default: stubs/data.json)
Listens on 127.0.0.1:8765 and prints "listening on 127.0.0.1:8765" once it accepts connections.
The request's Host header picks the business: <subdomain>.studio.test is that franchisee, any
other host the data file's "main" business. State lives in memory; the data file is only read.
"""
import json
import re
import secrets
import sys
import threading
import traceback
from datetime import datetime, time, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from itertools import count
from urllib.parse import parse_qs, urlsplit
from zoneinfo import ZoneInfo

HOST, PORT = "127.0.0.1", 8765
START = datetime.now(timezone.utc).replace(microsecond=0)
CARD_PREFIXES = [("american_express", ("34", "37")), ("visa", ("4",)), ("mastercard", ("5",)), ("discover", ("6",))]
RESTRICTIONS = {
    "already_enrolled": "You are already booked into this.",
    "full": "This is full.",
    "cancelled": "This has been cancelled.",
    "in_the_past": "This has already started.",
    "inside_blackout_window": "Booking has closed for this.",
    "plan_required": "A plan or pass is needed to book this.",
    "credit_card_required": "A credit card on file is needed to book this.",
    "person_already_waitlisted": "You are already on the waitlist.",
    "not_full": "There are spots left, so book instead.",
    "no_waitlist": "This has no waitlist.",
    "waitlist_full": "The waitlist is full.",
}
SUPPORT_PAGES = {"terms": "Terms of service", "privacy": "Privacy policy"}
PLAN_TYPES = {"PackProduct": "Pack", "MembershipProduct": "Membership", "PrepaidProduct": "Prepaid", "RackPlanProduct": "Pack"}


class ApiError(Exception):
    def __init__(self, status, message, restrictions=None):
        super().__init__(message)
        self.status, self.message, self.restrictions = status, message, restrictions


def fmt(dt):
    """A date as the app's Gson reads it: yyyy-MM-dd'T'HH:mm:ssz, e.g. 2024-05-01T18:00:00GMT-04:00."""
    minutes = int(dt.utcoffset().total_seconds() // 60)
    sign = "+" if minutes >= 0 else "-"
    return dt.strftime("%Y-%m-%dT%H:%M:%S") + "GMT%s%02d:%02d" % (sign, abs(minutes) // 60, abs(minutes) % 60)


def parse_dt(text, tz):
    """yyyy-MM-ddTHH:mm:ss with an optional zone; without one (or an unknown name) it is the business's local time, tz."""
    m = re.match(r"(\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d)(.*)$", text.strip())
    if not m:
        raise ApiError(400, "bad date: %s" % text)
    naive, zone = datetime.strptime(m.group(1), "%Y-%m-%dT%H:%M:%S"), m.group(2).strip()
    if zone in ("Z", "UTC", "GMT"):
        return naive.replace(tzinfo=timezone.utc)
    z = re.match(r"(?:GMT|UTC)?([+-])(\d\d):?(\d\d)$", zone)
    if z:
        offset = timedelta(hours=int(z.group(2)), minutes=int(z.group(3)))
        return naive.replace(tzinfo=timezone(offset if z.group(1) == "+" else -offset))
    return naive.replace(tzinfo=tz)


def money(cents, currency):
    text = "%.2f" % (cents / 100.0)
    return {"currency_iso": currency, "price_cents": cents,
            "price_string": "$" + text if currency in ("USD", "CAD", "AUD") else text + " " + currency}


def clean(value):
    """Drops None values, so the app's primitive fields keep their defaults instead of reading null."""
    if isinstance(value, dict):
        return {k: clean(v) for k, v in value.items() if v is not None}
    if isinstance(value, list):
        return [clean(v) for v in value]
    return value


class Store:
    def __init__(self, data):
        self.lock = threading.RLock()
        self.data = data
        self.card_config = data["card_configuration"]
        self.businesses = {b["subdomain"]: b for b in data["businesses"]}
        self.main = self.businesses[data["main"]]
        self.services, self.staff, self.locations, self.products = {}, {}, {}, {}
        self.occurrences, self.people, self.accounts = {}, {}, {}
        for b in data["businesses"]:
            try:
                b["tz"] = ZoneInfo(b["timezone"])
            except Exception:
                print("unknown timezone %s, using UTC" % b["timezone"], file=sys.stderr)
                b["tz"] = timezone.utc
            for key, index in (("services", self.services), ("staff_members", self.staff),
                               ("locations", self.locations), ("plan_products", self.products)):
                for item in b.get(key, []):
                    item["business"] = b
                    index[item["id"]] = item
            for occ in b.get("event_occurrences", []):
                for i, day in enumerate(occ.get("days", [occ.get("day", 0)])):
                    if "in_minutes" in occ:
                        start = (START + timedelta(minutes=occ["in_minutes"])).replace(second=0)
                    else:
                        local = datetime.combine(START.astimezone(b["tz"]).date() + timedelta(days=day),
                                                 time.fromisoformat(occ["time"]))
                        start = local.replace(tzinfo=b["tz"])
                    self.add_occurrence(b, dict(occ, id=occ["id"] + i, start=start.astimezone(b["tz"])))
        self.visits, self.waitlist, self.plans, self.fops = {}, {}, {}, {}
        self.bookings, self.invoices, self.terms, self.devices = {}, {}, {}, {}
        self.vault, self.settings, self.issues, self.tokens = {}, {}, {}, {}
        for account in data["accounts"]:
            self.accounts[account["email"].lower()] = account
            for p in account["people"]:
                p["account"], p["business"] = account, self.businesses[p["business"]]
                self.people[p["id"]] = p
                for plan in p.get("plans", []):
                    self.add_plan(p, self.products[plan["plan_product"]], "active", plan["id"], plan.get("remaining_count"))
                for f in p.get("form_of_payments", []):
                    self.fops[f["id"]] = dict(f, person=p["id"], type="creditcard", state="complete",
                                              account_name=p["first_name"] + " " + p["last_name"])
                for v in p.get("visits", []):
                    self.visits[v["id"]] = {"id": v["id"], "person": p["id"], "occ": v["event_occurrence"],
                                            "status": "enrolled", "state": "booked", "plan": v.get("plan")}
                for w in p.get("waitlist_entries", []):
                    self.waitlist[w["id"]] = {"id": w["id"], "person": p["id"], "occ": w["event_occurrence"], "state": "waiting"}
        known = [self.occurrences, self.visits, self.waitlist, self.plans, self.fops, self.people, self.products]
        self.ids = count(max([10001] + [i + 1 for table in known for i in table]))  # new records get ids above the file's

    def next_id(self):
        return next(self.ids)

    def add_occurrence(self, business, occ):
        svc = self.services[occ["service"]]
        occ.update(business=business, end=occ["start"] + timedelta(minutes=occ.get("minutes", svc.get("minutes", 60))))
        occ.setdefault("state", "active")
        occ.setdefault("taken", 0)
        occ.setdefault("waitlist_size", svc.get("waitlist_size", 0))
        self.occurrences[occ["id"]] = occ
        return occ

    def add_plan(self, person, product, state, plan_id=None, remaining=None):
        plan = {"id": plan_id or self.next_id(), "person": person["id"], "product": product, "state": state,
                "start": START, "remaining": product.get("count") if remaining is None else remaining}
        self.plans[plan["id"]] = plan
        required = "terms_acceptance_type" in product
        self.terms[plan["id"]] = {"id": plan["id"] if plan_id else self.next_id(), "plan_id": plan["id"], "terms": product.get("terms", ""),
                                  "type": product.get("terms_acceptance_type", "checkbox"),
                                  "acceptance_required": required, "accepted": not required or state == "active"}
        return plan

    # ---- rules -------------------------------------------------------------------------------

    def active_visits(self, occ_id):
        return [v for v in self.visits.values() if v["occ"] == occ_id and v["state"] != "late_canceled"]

    def remaining(self, occ):
        return occ["capacity"] - occ["taken"] - len(self.active_visits(occ["id"]))

    def waiting(self, occ_id):
        return sorted((w for w in self.waitlist.values() if w["occ"] == occ_id and w["state"] == "waiting"), key=lambda w: w["id"])

    def visit_of(self, person_id, occ_id):
        return next((v for v in self.active_visits(occ_id) if v["person"] == person_id), None)

    def covering_plan(self, person_id, service_id):
        for plan in sorted(self.plans.values(), key=lambda p: p["id"]):
            if (plan["person"] == person_id and plan["state"] == "active" and service_id in plan["product"].get("services", [])
                    and (plan["remaining"] is None or plan["remaining"] > 0)):
                return plan
        return None

    def has_card(self, person_id):
        return any(f["person"] == person_id and f["state"] == "complete" for f in self.fops.values())

    def eligibility(self, person, occ, svc, start, slot_taken=False):
        """Restriction codes and warnings for booking a class occurrence (occ) or an appointment slot (occ None)."""
        now = datetime.now(timezone.utc)
        codes = []
        if occ and occ["state"] == "canceled":
            codes.append("cancelled")
        elif start <= now:
            codes.append("in_the_past")
        elif occ and self.visit_of(person["id"], occ["id"]):
            codes.append("already_enrolled")
        else:
            if slot_taken or (occ and self.remaining(occ) <= 0):
                codes.append("full")
            if start - now < timedelta(minutes=svc.get("blackout_minutes", 0)):
                codes.append("inside_blackout_window")
            if svc.get("require_plan") and not self.covering_plan(person["id"], svc["id"]):
                codes.append("plan_required")
        warnings = []
        if svc.get("require_credit_card") and not self.has_card(person["id"]) and set(codes) <= {"plan_required"}:
            warnings.append("credit_card_required")
        return codes, warnings

    def waitlist_codes(self, person, occ):
        now = datetime.now(timezone.utc)
        if occ["state"] == "canceled":
            return ["cancelled"]
        if occ["start"] <= now:
            return ["in_the_past"]
        if any(w["person"] == person["id"] for w in self.waiting(occ["id"])):
            return ["person_already_waitlisted"]
        if self.visit_of(person["id"], occ["id"]):
            return ["already_enrolled"]
        if self.remaining(occ) > 0:
            return ["not_full"]
        if occ["waitlist_size"] <= 0:
            return ["no_waitlist"]
        if self.waitlist_full(occ):
            return ["waitlist_full"]
        return []

    def waitlist_full(self, occ):
        return occ.get("waitlist_taken", 0) + len(self.waiting(occ["id"])) >= occ["waitlist_size"]

    def enrol(self, visit):
        """Turns a held visit into an enrolment, using up a class of a covering plan."""
        occ = self.occurrences[visit["occ"]]
        svc = self.services[occ["service"]]
        plan = self.covering_plan(visit["person"], svc["id"])
        if svc.get("require_plan") and not plan:
            raise ApiError(422, RESTRICTIONS["plan_required"], ["plan_required"])
        if plan and plan["remaining"] is not None:
            plan["remaining"] -= 1
        visit.update(status="enrolled", plan=plan and plan["id"])

    def spot_freed(self, occ):
        """Moves people from the waitlist into freed spots, in the order they joined."""
        for entry in self.waiting(occ["id"]):
            if self.remaining(occ) <= 0:
                break
            visit = {"id": self.next_id(), "person": entry["person"], "occ": occ["id"], "status": "incomplete", "state": "booked"}
            self.visits[visit["id"]] = visit
            try:
                self.enrol(visit)
                entry["state"] = "enrolled"
            except ApiError:
                del self.visits[visit["id"]]

    def slot_taken(self, staff_id, start, end, business):
        """The staff member teaches a class or has a booked appointment then."""
        for occ in self.occurrences.values():
            if (occ["business"] is business and staff_id in occ["staff"] and occ["start"] < end and start < occ["end"]
                    and occ["state"] != "canceled" and (not occ.get("appointment") or self.active_visits(occ["id"]))):
                return True
        return False

    def slot_open(self, svc, start, staff_id, location_id):
        day = start.astimezone(svc["business"]["tz"]).date()
        return any(a == start for a, _, _ in self.slots(svc, day, {location_id}, {staff_id}))

    def slots(self, svc, day, location_ids, staff_ids):
        """Free appointment slots of a service on a day (a date in the business's timezone)."""
        tz, minutes, found = svc["business"]["tz"], svc.get("minutes", 60), []
        for window in svc.get("availability", []):
            if (location_ids and window["location"] not in location_ids) or (staff_ids and window["staff"] not in staff_ids):
                continue
            start = datetime.combine(day, time.fromisoformat(window["from"])).replace(tzinfo=tz)
            last = datetime.combine(day, time.fromisoformat(window["to"])).replace(tzinfo=tz)
            while start + timedelta(minutes=minutes) <= last:
                end = start + timedelta(minutes=minutes)
                if start > datetime.now(timezone.utc) and not self.slot_taken(window["staff"], start, end, svc["business"]):
                    found.append((start, end, window))
                start = end
        return sorted(found, key=lambda s: s[0])

    # ---- JSON shapes -------------------------------------------------------------------------

    def business_json(self, b):
        keys = ("id", "name", "subdomain", "email_address", "phone", "website", "timezone", "currency_code", "is_franchise", "client_app")
        return {k: b.get(k) for k in keys}

    def person_json(self, p):
        return {"id": p["id"], "first_name": p["first_name"], "last_name": p["last_name"],
                "email": p["account"]["email"], "subdomain": p["business"]["subdomain"]}

    def location_json(self, loc):
        keys = ("id", "name", "address", "latitude", "longitude", "phone", "description")
        return {k: loc.get(k) for k in keys}

    def staff_json(self, s):
        return {"id": s["id"], "name": s["name"], "bio": s.get("bio", ""),
                "profile_photo": {"x50": "", "x100": "", "x200": "", "x400": ""}}

    def service_json(self, s):
        cur = s["business"]["currency_code"]
        product = self.products.get(s.get("single_visit_product"))
        fee = s.get("late_cancel_fee_cents")
        return {"id": s["id"], "name": s["name"], "type": s["type"], "description": s.get("description", ""),
                "description_short": s.get("description_short"), "position": s.get("position"),
                "require_plan": s.get("require_plan", False), "enrollment_window_blackout_minutes": s.get("blackout_minutes", 0),
                "cancellation": {"free_cancellation_window_in_hours": s.get("free_cancel_hours", 0),
                                 "cancellation_note": s.get("cancellation_note"), "fee": fee and money(fee, cur)},
                "pricing": product and {"single_visit": {"plan_product_id": product["id"], "price": money(product["price_cents"], cur)}}}

    def occurrence_json(self, occ):
        svc, tz = self.services[occ["service"]], occ["business"]["tz"]
        left = self.remaining(occ)
        return {"id": occ["id"], "service_id": svc["id"], "location_id": occ["location"], "name": svc["name"],
                "description": svc.get("description"), "start_at": fmt(occ["start"].astimezone(tz)), "end_at": fmt(occ["end"].astimezone(tz)),
                "state": occ["state"], "full": left <= 0, "capacity_remaining": max(left, 0), "notes": [n["note"] for n in occ.get("notes", [])],
                "staff_members": [self.staff_json(self.staff[s]) for s in occ["staff"]],
                "waitlist": {"full": self.waitlist_full(occ)} if occ["waitlist_size"] > 0 else None,
                "service": self.service_json(svc), "location": self.location_json(self.locations[occ["location"]])}

    def visit_json(self, v):
        return {"id": v["id"], "status": v["status"], "state": v["state"], "event_occurrence": self.occurrence_json(self.occurrences[v["occ"]])}

    def entry_json(self, w):
        return {"id": w["id"], "state": w["state"], "event_occurrence": self.occurrence_json(self.occurrences[w["occ"]])}

    def restrictions_json(self, codes):
        return [{"code": c, "description": RESTRICTIONS.get(c, c)} for c in codes]

    def product_json(self, p):
        cur = p["business"]["currency_code"]
        return {"id": p["id"], "type": p["type"], "count": p.get("count"), "terms": p.get("terms", ""),
                "terms_acceptance_required": "terms_acceptance_type" in p, "terms_acceptance_type": p.get("terms_acceptance_type", "checkbox"),
                "commitment_length": p.get("commitment_length"), "commitment_unit": p.get("commitment_unit", ""),
                "limit_period": p.get("limit_period"),
                "product": {"name": p["name"], "description": p.get("description", ""), "description_long": p.get("description_long", ""), "price_cents": p["price_cents"]},
                "billing": {"interval_unit": p.get("interval_unit"), "interval_count": p.get("interval_count"),
                            "days": [], "days_of_month": [], "month_of_year": []},
                "services": [self.service_json(self.services[s]) for s in p.get("services", [])],
                "pricing": {"staff_pricing": [{"staff_member_id": sp["staff"], "price": money(sp["price_cents"], cur)} for sp in p.get("staff_pricing", [])]}}

    def plan_json(self, plan):
        product, tz = plan["product"], plan["product"]["business"]["tz"]
        cur = product["business"]["currency_code"]
        now = datetime.now(timezone.utc)
        past = [v for v in self.visits.values() if v.get("plan") == plan["id"] and self.occurrences[v["occ"]]["start"] <= now]
        last = max(past, key=lambda v: self.occurrences[v["occ"]]["start"], default=None)
        next_invoice = None
        if product.get("interval_unit") == "month":
            next_invoice = {"id": plan["id"], "invoice_date": fmt((plan["start"] + timedelta(days=30 * product.get("interval_count", 1))).astimezone(tz)),
                            "price": money(product["price_cents"], cur)}
        return {"id": plan["id"], "type": PLAN_TYPES.get(product["type"], "Pack"), "name": product["name"],
                "description": product.get("description"), "count": product.get("count"), "remaining_count": plan["remaining"],
                "limit_period": product.get("limit_period"), "next_invoice": next_invoice,
                "last_visit": last and {"id": last["id"], "event_occurrence": {"id": last["occ"], "start_at": fmt(self.occurrences[last["occ"]]["start"].astimezone(tz))}}}

    def terms_json(self, t, host):
        signing = "http://%s/sign/%d" % (host, t["id"]) if t["type"] == "document" else None
        return {"id": t["id"], "plan_id": t["plan_id"], "terms": t["terms"], "type": t["type"],
                "acceptance_required": t["acceptance_required"], "accepted": t["accepted"], "signing_url": signing}

    def invoice_json(self, inv):
        return {"id": inv["id"], "total_cents": inv["total"], "outstanding_amount_cents": inv["outstanding"], "invoice_items": inv["items"]}

    def fop_json(self, f, host):
        return {"id": f["id"], "type": f["type"], "autobill": f.get("autobill", False), "last_four": f.get("last_four"),
                "expire_month": f.get("expire_month"), "expire_year": f.get("expire_year"), "card_type": f.get("card_type"),
                "account_name": f.get("account_name"),
                "form_url": "http://%s/vault/%s" % (host, f["tag"]) if f["state"] == "pending" else None}

    def booking_json(self, bk):
        return {"id": bk["id"], "leases": [{"id": l["id"], "event_occurrence_id": l["occ"], "visit_id": l["visit"]} for l in bk["leases"]]}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = None

    def log_message(self, *args):
        pass

    def do_GET(self):
        self.handle_request("GET")

    def do_POST(self):
        self.handle_request("POST")

    def do_PUT(self):
        self.handle_request("PUT")

    def do_DELETE(self):
        self.handle_request("DELETE")

    def send(self, status, body=b"", content_type="application/json", headers=()):
        self.send_response(status)
        if status != 204:
            self.send_header("Content-Type", content_type)
            self.send_header("Content-Length", str(len(body)))
        for name, value in headers:
            self.send_header(name, value)
        self.end_headers()
        if status != 204:
            self.wfile.write(body)

    def handle_request(self, method):
        url = urlsplit(self.path)
        self.query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        self.host = self.headers.get("Host", "%s:%d" % (HOST, PORT))
        if "application/json" in (self.headers.get("Content-Type") or ""):
            self.body = json.loads(raw or b"{}")
        else:
            self.body = {k: v[0] for k, v in parse_qs(raw.decode("utf-8"), keep_blank_values=True).items()}
        s = self.store
        try:
            with s.lock:
                self.business = self.pick_business()
                result = self.route(method, url.path)
            if isinstance(result, tuple) and isinstance(result[1], bytes):
                self.send(*result)
            elif isinstance(result, tuple):
                self.send(result[0], json.dumps(clean(result[1])).encode())
            elif result is None:
                self.send(204)
            else:
                self.send(200, json.dumps(clean(result)).encode())
        except ApiError as e:
            error = {"error": e.message}
            if e.restrictions is not None:
                error["errors"] = {"restrictions": e.restrictions}
            self.send(e.status, json.dumps(error).encode())
        except Exception as e:  # a fault of this server: say so instead of hanging up
            traceback.print_exc()
            self.send(500, json.dumps({"error": "stand-in server error: %s" % e}).encode())

    def pick_business(self):
        name = self.host.split(":")[0].lower()
        if name.endswith(".studio.test"):
            b = self.store.businesses.get(name[: -len(".studio.test")])
            if not b:
                raise ApiError(404, "no business at %s" % name)
            return b
        return self.store.main

    def route(self, method, path):
        for verb, pattern, handler, needs_auth in ROUTES:
            m = re.fullmatch(pattern, path)
            if m and verb == method:
                if needs_auth:
                    self.account = self.authorize()
                return handler(self, *m.groups())
        raise ApiError(404, "no such call: %s %s" % (method, path))

    def authorize(self):
        auth = self.headers.get("Authorization", "")
        account = self.store.tokens.get(auth[len("Bearer "):]) if auth.startswith("Bearer ") else None
        if not account:
            raise ApiError(401, "a valid bearer token is needed")
        return account

    # ---- helpers -----------------------------------------------------------------------------

    def per_page(self, items):
        n = int(self.query.get("per_page") or 0)
        return items[:n] if n > 0 else items

    def ids(self, name):
        return {int(x) for x in (self.query.get(name) or "").split(",") if x.strip()}

    def my_people(self):
        return [p for p in self.account["people"] if p["business"] is self.business]

    def person(self, person_id):
        p = next((p for p in self.my_people() if p["id"] == int(person_id)), None)
        if not p:
            raise ApiError(404, "no such person in this account and business")
        return p

    def find(self, table, key, business_of=None):
        item = table.get(int(key) if str(key).isdigit() else key)
        if not item or (business_of and business_of(item) is not self.business):
            raise ApiError(404, "not found")
        return item

    def occurrence(self, occ_id):
        return self.find(self.store.occurrences, occ_id, lambda o: o["business"])

    def own(self, table, key):
        """A record (visit, waitlist entry, plan, card) that belongs to one of the account's people here."""
        item = self.find(table, key)
        if item["person"] not in {p["id"] for p in self.my_people()}:
            raise ApiError(404, "not found")
        return item

    def between(self, start):
        lo, hi = self.query.get("from"), self.query.get("to")
        tz = self.business["tz"]
        return (not lo or start >= parse_dt(lo, tz)) and (not hi or start <= parse_dt(hi, tz))

    # ---- auth and account --------------------------------------------------------------------

    def token(self):
        account = self.store.accounts.get((self.body.get("email") or "").lower())
        if not account or account["password"] != self.body.get("password"):
            raise ApiError(400, "invalid_grant")
        token = secrets.token_hex(16)
        self.store.tokens[token] = account
        return {"access_token": token, "token_type": "bearer"}

    def account_people(self):
        return {"people": [self.store.person_json(p) for p in self.account["people"]]}

    def me(self):
        people = self.my_people()
        if not people:
            raise ApiError(404, "this account is not a client of %s" % self.business["name"])
        return {"people": [self.store.person_json(people[0])]}

    def get_business(self):
        return {"businesses": [self.store.business_json(self.business)]}

    def franchisees(self):
        if not self.business.get("is_franchise"):
            return {"franchisees": []}
        found = [b for b in self.store.businesses.values() if b is not self.business]
        if self.query.get("filter") == "account":
            found = [b for b in found if any(p["business"] is b for p in self.account["people"])]
        return {"franchisees": [self.store.business_json(b) for b in found]}

    # ---- catalogue ---------------------------------------------------------------------------

    def services(self):
        found = sorted(self.business.get("services", []), key=lambda s: s.get("position") or 0)
        return {"services": self.per_page([self.store.service_json(s) for s in found])}

    def service(self, sid):
        return {"services": [self.store.service_json(self.find(self.store.services, sid, lambda s: s["business"]))]}

    def staff_members(self):
        return {"staff_members": [self.store.staff_json(s) for s in self.business.get("staff_members", [])]}

    def locations(self):
        return {"locations": [self.store.location_json(l) for l in self.business.get("locations", [])]}

    def configuration(self):
        c = self.store.card_config
        return {"configuration": [{"payments": {"creditcard": {"accepted_card_types": c["accepted_card_types"],
                                                               "countries": [{"iso_country_code": x} for x in c["countries"]]}}}]}

    def plan_products(self):
        found = self.business.get("plan_products", [])
        if self.ids("service_ids"):
            found = [p for p in found if self.ids("service_ids") & set(p.get("services", []))]
        return {"plan_products": self.per_page([self.store.product_json(p) for p in found])}

    # ---- schedule ----------------------------------------------------------------------------

    def events(self):
        s = self.store
        found = [o for o in s.occurrences.values() if o["business"] is self.business and not o.get("appointment") and self.between(o["start"])]
        return {"event_occurrences": [s.occurrence_json(o) for o in sorted(found, key=lambda o: o["start"])]}

    def event(self, occ_id):
        return {"event_occurrences": [self.store.occurrence_json(self.occurrence(occ_id))]}

    def notes(self, occ_id):
        occ, tz = self.occurrence(occ_id), self.business["tz"]
        return {"notes": [{"id": occ["id"] * 100 + i, "note": n["note"], "pinned": n.get("pinned", False), "event_occurrence_id": occ["id"],
                           "created_at": made, "updated_at": made, "created_by_id": n["created_by"], "updated_by_id": n["created_by"]}
                          for i, n in enumerate(occ.get("notes", [])) for made in [fmt(parse_dt(n["created_at"], tz).astimezone(tz))]]}

    def eligibility_json(self, person, occ, svc, start, taken=False):
        codes, warnings = self.store.eligibility(person, occ, svc, start, taken)
        return {"person_id": person["id"], "can_enroll": not codes, "restrictions": self.store.restrictions_json(codes),
                "warnings": self.store.restrictions_json(warnings)}

    def enrollment_eligibilities(self, occ_id):
        s, occ = self.store, self.occurrence(occ_id)
        return {"enrollment_eligibilities": [self.eligibility_json(p, occ, s.services[occ["service"]], occ["start"]) for p in self.my_people()]}

    def waitlist_eligibilities(self, occ_id):
        s, occ = self.store, self.occurrence(occ_id)
        return {"waitlist_eligibilities": [{"person_id": p["id"], "can_waitlist": not codes, "restrictions": s.restrictions_json(codes)}
                                           for p in self.my_people() for codes in [s.waitlist_codes(p, occ)]]}

    def appointment_service(self, sid):
        svc = self.find(self.store.services, sid, lambda x: x["business"])
        if svc["type"] != "Appointment":
            raise ApiError(404, "not an appointment service")
        return svc

    def available_slots(self, sid):
        s, svc = self.store, self.appointment_service(sid)
        day = datetime.strptime(self.query["date"], "%Y-%m-%d").date()
        found = s.slots(svc, day, self.ids("location_ids"), self.ids("staff_member_ids"))
        me = self.my_people()[:1]
        return {"available_slots": [{"service": s.service_json(svc), "start_at": fmt(start), "end_at": fmt(end),
                                     "date": fmt(datetime.combine(day, time()).replace(tzinfo=svc["business"]["tz"])),
                                     "enrollmentEligibility": me and self.eligibility_json(me[0], None, svc, start) or None,
                                     "location": s.location_json(s.locations[w["location"]]), "staff_member": s.staff_json(s.staff[w["staff"]])}
                                    for start, end, w in found]}

    def slot_eligibilities(self, sid):
        s, svc = self.store, self.appointment_service(sid)
        start = parse_dt(self.query["start_at"], self.business["tz"])
        taken = not s.slot_open(svc, start, int(self.query["staff_member_ids"]), int(self.query["location_id"]))
        return {"enrollment_eligibilities": [self.eligibility_json(p, None, svc, start, taken) for p in self.my_people()]}

    # ---- bookings, visits, waitlists ---------------------------------------------------------

    def book(self):
        s = self.store
        token = (self.body.get("booking") or {}).get("idempotency_token")
        same = [b for b in s.bookings.values() if token and b["token"] == token]
        bk = same[0] if same else {"id": "B%d" % s.next_id(), "token": token, "business": self.business, "leases": [], "account": self.account}
        s.bookings[bk["id"]] = bk
        return 201, {"bookings": [s.booking_json(bk)]}

    def booking(self, bid):
        bk = self.find(self.store.bookings, bid, lambda b: b["business"])
        if bk["account"] is not self.account:
            raise ApiError(404, "not found")
        return bk

    def get_booking(self, bid):
        return {"bookings": [self.store.booking_json(self.booking(bid))]}

    def create_lease(self, bid):
        s, bk, lease = self.store, self.booking(bid), self.body.get("lease") or {}
        person = self.person((lease.get("person") or {}).get("id", 0))
        if "event_occurrence_id" in lease:
            occ = self.occurrence(lease["event_occurrence_id"])
            codes, _ = s.eligibility(person, occ, s.services[occ["service"]], occ["start"])
        else:
            svc = self.appointment_service(lease.get("service_id", 0))
            start = parse_dt(lease["start_at"], self.business["tz"])
            staff, location = int(lease["staff_member_id"]), int(lease["location_id"])
            codes, _ = s.eligibility(person, None, svc, start, not s.slot_open(svc, start, staff, location))
            occ = {"id": s.next_id(), "service": svc["id"], "staff": [staff], "location": location, "start": start.astimezone(self.business["tz"]),
                   "capacity": 1, "appointment": True}
        refused = [c for c in codes if c != "plan_required"]
        if refused:
            raise ApiError(422, " ".join(RESTRICTIONS.get(c, c) for c in refused), refused)
        if occ.get("appointment"):
            s.add_occurrence(self.business, occ)
        visit = {"id": s.next_id(), "person": person["id"], "occ": occ["id"], "status": "incomplete", "state": "booked"}
        s.visits[visit["id"]] = visit
        lease = {"id": s.next_id(), "occ": occ["id"], "visit": visit["id"]}
        bk["leases"].append(lease)
        return 201, {"leases": [{"id": lease["id"], "event_occurrence_id": occ["id"], "visit_id": visit["id"]}]}

    def complete_booking(self, bk):
        for lease in bk["leases"]:
            visit = self.store.visits.get(lease["visit"])
            if visit and visit["status"] == "incomplete":
                self.store.enrol(visit)

    def update_booking(self, bid):
        bk = self.booking(bid)
        if (self.body.get("booking") or {}).get("complete_booking"):
            self.complete_booking(bk)
        return {"bookings": [self.store.booking_json(bk)]}

    def delete_booking(self, bid):
        s, bk = self.store, self.booking(bid)
        for lease in bk["leases"]:
            visit = s.visits.get(lease["visit"])
            if visit and visit["status"] == "incomplete":
                del s.visits[visit["id"]]
                s.spot_freed(s.occurrences[visit["occ"]])
        del s.bookings[bk["id"]]

    def get_visit(self, vid):
        return {"visits": [self.store.visit_json(self.own(self.store.visits, vid))]}

    def cancel_visit(self, vid):
        s = self.store
        visit = self.own(s.visits, vid)
        occ = s.occurrences[visit["occ"]]
        svc = s.services[occ["service"]]
        now = datetime.now(timezone.utc)
        if occ["start"] <= now:
            raise ApiError(422, RESTRICTIONS["in_the_past"], ["in_the_past"])
        if visit["state"] == "late_canceled":
            raise ApiError(422, "This visit is already cancelled.")
        if now >= occ["start"] - timedelta(hours=svc.get("free_cancel_hours", 0)):
            visit["state"] = "late_canceled"
        else:
            del s.visits[visit["id"]]
            plan = s.plans.get(visit.get("plan"))
            if plan and plan["remaining"] is not None:
                plan["remaining"] += 1
        s.spot_freed(occ)

    def visits(self, pid):
        s, person = self.store, self.person(pid)
        occ_id = self.query.get("event_occurrence_id")
        found = [v for v in s.visits.values() if v["person"] == person["id"] and v["status"] == "enrolled"
                 and (not occ_id or v["occ"] == int(occ_id)) and self.between(s.occurrences[v["occ"]]["start"])]
        found.sort(key=lambda v: s.occurrences[v["occ"]]["start"])
        return {"visits": self.per_page([s.visit_json(v) for v in found])}

    def waitlist_entries(self, pid):
        s, person = self.store, self.person(pid)
        found = [w for w in s.waitlist.values() if w["person"] == person["id"] and w["state"] == "waiting"
                 and self.between(s.occurrences[w["occ"]]["start"])]
        found.sort(key=lambda w: s.occurrences[w["occ"]]["start"])
        return {"waitlist_entries": self.per_page([s.entry_json(w) for w in found])}

    def join_waitlist(self):
        s, body = self.store, self.body.get("waitlist_entry") or {}
        person, occ = self.person(body.get("person_id", 0)), self.occurrence(body.get("event_occurrence_id", 0))
        codes = s.waitlist_codes(person, occ)
        if codes:
            raise ApiError(422, " ".join(RESTRICTIONS[c] for c in codes), codes)
        entry = {"id": s.next_id(), "person": person["id"], "occ": occ["id"], "state": "waiting"}
        s.waitlist[entry["id"]] = entry
        return 201, {"waitlist_entries": [s.entry_json(entry)]}

    def leave_waitlist(self, wid):
        entry = self.own(self.store.waitlist, wid)
        if entry["state"] != "waiting":
            raise ApiError(422, "Not on the waitlist.")
        entry["state"] = "removed"

    # ---- plans, invoices, payments -----------------------------------------------------------

    def plans(self, pid):
        s, person = self.store, self.person(pid)
        found = [p for p in s.plans.values() if p["person"] == person["id"] and p["state"] == "active"]
        return {"plans": self.per_page([s.plan_json(p) for p in sorted(found, key=lambda p: p["id"])])}

    def plan_terms(self, plan_id):
        plan = self.own(self.store.plans, plan_id)
        return {"plan_terms": [self.store.terms_json(self.store.terms[plan["id"]], self.host)]}

    def accept_terms(self, plan_id, terms_id):
        # Terms are found by their own id: plan ids and terms ids never clash here.
        terms = next((t for t in self.store.terms.values() if t["id"] == int(terms_id)), None)
        if not terms:
            raise ApiError(404, "no such terms")
        self.own(self.store.plans, terms["plan_id"])
        terms["accepted"] = True

    def create_invoice(self):
        s, body = self.store, self.body.get("invoice") or {}
        booking = body.get("booking_id") and self.booking(body["booking_id"])
        items, plans, person = [], [], None
        for entry in body.get("plan_products") or []:
            product = self.find(s.products, entry.get("id", 0), lambda p: p["business"])
            price = next((sp["price_cents"] for sp in product.get("staff_pricing", []) if sp["staff"] == entry.get("staff_member_id")),
                         product["price_cents"])
            for pid in entry.get("recipient_ids") or []:
                person = self.person(pid)
                plan = s.add_plan(person, product, "pending")
                plans.append(plan)
                count_text = "%d classes" % product["count"] if product.get("count", 0) > 1 else "1 class" if product.get("count") else "Unlimited"
                # An adjustment takes its amount (or its percent of the price) off the item; a negative one, such as a tax, adds.
                adjustments = [{"id": s.next_id(), "name": a["name"], "type": a["type"], "percent": a.get("percent"),
                                "amount_cents": a.get("amount_cents", round(price * a.get("percent", 0) / 100))}
                               for a in product.get("adjustments", [])]
                items.append({"id": s.next_id(), "name": product["name"], "description": product.get("description", ""), "amount_cents": price,
                              "detail": {"id": plan["id"], "count_description": count_text, "extended_description": [product.get("description_long", "")]},
                              "adjustments": adjustments})
        if not items:
            raise ApiError(422, "An invoice needs a plan product and a recipient.")
        total = sum(i["amount_cents"] - sum(a["amount_cents"] for a in i["adjustments"]) for i in items)
        inv = {"id": s.next_id(), "business": self.business, "person": person["id"], "items": items, "total": total,
               "outstanding": total, "plans": plans, "booking": booking, "state": "open", "payments": []}
        s.invoices[inv["id"]] = inv
        return 201, {"invoices": [s.invoice_json(inv)]}

    def invoice(self, iid):
        return self.own(self.store.invoices, iid)

    def update_invoice(self, iid):
        inv = self.invoice(iid)
        if (self.body.get("invoice") or {}).get("state_event") == "close":
            inv["state"] = "closed"
        return {"invoices": [self.store.invoice_json(inv)]}

    def invoice_payment_methods(self, iid):
        inv = self.invoice(iid)
        cards = [f for f in self.store.fops.values() if f["person"] == inv["person"] and f["state"] == "complete"]
        return {"payment_methods": [{"id": f["id"], "form_of_payment_id": f["id"], "key": f["type"], "autobill": f.get("autobill", False),
                                     "last_four": f["last_four"], "expire_month": f["expire_month"], "expire_year": f["expire_year"],
                                     "card_type": f["card_type"], "account_name": f.get("account_name"),
                                     "description": "%s ending in %04d" % (f["card_type"].replace("_", " ").title(), f["last_four"])}
                                    for f in cards]}

    def pay(self, iid):
        """Records payments against the invoice from stored cards (an expired card is declined); the card vault never charges anything."""
        s, inv = self.store, self.invoice(iid)
        if inv["state"] != "open":
            raise ApiError(422, "This invoice is not open.")
        if any(s.terms[p["id"]]["acceptance_required"] and not s.terms[p["id"]]["accepted"] for p in inv["plans"]):
            raise ApiError(422, "The plan's terms have not been accepted yet.")
        made = []
        for entry in self.body.get("payments") or []:
            card = s.fops.get(entry.get("form_of_payment_id"))
            amount = int(entry.get("amount_cents", 0))
            if not card or card["person"] != inv["person"] or card["state"] != "complete":
                raise ApiError(422, "Unknown form of payment.")
            if amount <= 0 or amount > inv["outstanding"]:
                raise ApiError(422, "The amount must be between 1 and %d cents." % inv["outstanding"])
            payment = {"id": s.next_id(), "state": "completed", "amount_cents": amount, "form_of_payment_id": card["id"]}
            today = datetime.now(inv["business"]["tz"])
            if (card["expire_year"], card["expire_month"]) < (today.year, today.month):
                payment.update(state="failed", error_message="The card has expired.")  # declined, as a card processor does
            else:
                inv["outstanding"] -= amount
            inv["payments"].append(payment)
            made.append(payment)
        if inv["outstanding"] == 0:
            inv["state"] = "paid"
            for plan in inv["plans"]:
                plan.update(state="active", start=datetime.now(timezone.utc))
            if inv["booking"]:
                self.complete_booking(inv["booking"])
        return 201, {"payments": made}

    # ---- cards (the vault is a billing stand-in) ---------------------------------------------

    def fops_of(self, pid):
        s, person = self.store, self.person(pid)
        cards = [f for f in s.fops.values() if f["person"] == person["id"] and f["state"] == "complete"]
        return {"form_of_payments": [s.fop_json(f, self.host) for f in sorted(cards, key=lambda f: f["id"])]}

    def vault_fop(self, pid):
        s, person, body = self.store, self.person(pid), self.body.get("form_of_payment") or {}
        f = {"id": s.next_id(), "person": person["id"], "type": body.get("type", "creditcard"), "state": "pending",
             "tag": secrets.token_hex(8), "autobill": bool(body.get("autobill")),
             "account_name": " ".join(x for x in (body.get("first_name"), body.get("last_name")) if x)}
        s.fops[f["id"]] = f
        return 201, {"form_of_payments": [s.fop_json(f, self.host)]}

    def vault_post(self, tag):
        """The card vault: keeps the card's type, last four digits and expiry; the number and CVV are dropped."""
        s = self.store
        f = next((f for f in s.fops.values() if f.get("tag") == tag and f["state"] == "pending"), None)
        if not f:
            raise ApiError(404, "unknown vault form")
        number = re.sub(r"\D", "", self.body.get("billing-cc-number", ""))
        exp = self.body.get("billing-cc-exp", "")
        card_type = next((t for t, prefixes in CARD_PREFIXES if number.startswith(prefixes)), None)
        if not 12 <= len(number) <= 19 or not re.fullmatch(r"\d{3,4}", self.body.get("billing-cvv", "")):
            raise ApiError(422, "The card number or security code is not valid.")
        if card_type not in s.card_config["accepted_card_types"]:
            raise ApiError(422, "This card type is not accepted.")
        m = re.fullmatch(r"(\d\d)(\d\d|\d{4})", exp)
        if not m or not 1 <= int(m.group(1)) <= 12:
            raise ApiError(422, "The expiry date is not valid.")
        year = int(m.group(2)) + (2000 if len(m.group(2)) == 2 else 0)
        token = secrets.token_hex(12)
        s.vault[tag] = {"token": token, "card_type": card_type, "last_four": int(number[-4:]), "expire_month": int(m.group(1)), "expire_year": year}
        done = "http://%s/api/v2/front/people/%d/form_of_payments/%s/complete?token-id=%s" % (self.host, f["person"], tag, token)
        return 201, b"", "text/plain", [("Location", done)]

    def complete_vaulting(self, pid, tag):
        """Where the vault sends the app on: the vault's token-id vouches for the call, which carries no bearer token."""
        s = self.store
        person_id = int(pid)
        f = next((f for f in s.fops.values() if f.get("tag") == tag and f["person"] == person_id), None)
        card = s.vault.get(tag)
        if not f or not card or card["token"] != self.query.get("token-id"):
            raise ApiError(422, "The card was not vaulted.")
        if f["state"] == "pending":
            first = not s.has_card(person_id)
            f.update(state="complete", card_type=card["card_type"], last_four=card["last_four"],
                     expire_month=card["expire_month"], expire_year=card["expire_year"])
            if f["autobill"] or first:
                self.make_default(f)
        return {"form_of_payments": [s.fop_json(f, self.host)]}

    def make_default(self, card):
        for f in self.store.fops.values():
            if f["person"] == card["person"]:
                f["autobill"] = f is card

    def update_fop(self, pid, fid):
        s, person = self.store, self.person(pid)
        f = self.own(s.fops, fid)
        if f["person"] != person["id"] or f["state"] != "complete":
            raise ApiError(404, "not found")
        if (self.body.get("form_of_payment") or {}).get("autobill"):
            self.make_default(f)
        else:
            f["autobill"] = False
        return {"form_of_payments": [s.fop_json(f, self.host)]}

    # ---- terms signing page, terms of service and privacy policy -----------------------------

    def sign_page(self, terms_id, complete):
        terms = next((t for t in self.store.terms.values() if t["id"] == int(terms_id)), None)
        if not terms or terms["type"] != "document":
            raise ApiError(404, "no such terms document")
        if complete:
            terms["accepted"] = True
            page = "<html><body><h1>Signed</h1><p>Thank you. You can go back to the app.</p></body></html>"
        else:
            page = ("<html><body><h1>Terms</h1><p>%s</p><a href=\"/sign/%s/complete\">Sign</a></body></html>"
                    % (terms["terms"].replace("<", "&lt;"), terms_id))
        return 200, page.encode(), "text/html; charset=utf-8"

    def support_page(self, name):
        """The business's terms of service or privacy policy (the data file's default where it gives none), linking to the other."""
        text = self.business.get("support", {}).get(name) or self.store.data["support"][name]
        other = next(k for k in SUPPORT_PAGES if k != name)
        page = ("<html><head><title>%s</title></head><body><h1>%s</h1><h2>%s</h2><p>%s</p><a href=\"/support/%s\">%s</a></body></html>"
                % (SUPPORT_PAGES[name], self.business["name"], SUPPORT_PAGES[name], text.replace("<", "&lt;"), other, SUPPORT_PAGES[other]))
        return 200, page.encode(), "text/html; charset=utf-8"

    # ---- devices, notification settings, feedback --------------------------------------------

    def create_device(self):
        s = self.store
        device = dict(self.body.get("device") or {}, id=s.next_id(), people=[], remote_tokens={})
        s.devices[device["id"]] = device
        return 201, {"devices": [{"id": device["id"]}]}

    def device(self, did):
        return self.find(self.store.devices, did)

    def attach_person(self, did):
        d, p = self.device(did), self.person(self.query.get("person_id", 0))
        if p["id"] not in d["people"]:
            d["people"].append(p["id"])

    def detach_person(self, did, pid):
        d, p = self.device(did), self.person(pid)
        if p["id"] not in d["people"]:
            raise ApiError(404, "this person is not on this device")
        d["people"].remove(p["id"])

    def set_remote_token(self, did, pid):
        d, p = self.device(did), self.person(pid)
        d["remote_tokens"][p["id"]] = self.body.get("remote_token")

    # Notification settings and issues are kept under the path's device id as the app sends it.
    def settings_of(self, did, pid):
        key = (int(did), self.person(pid)["id"])
        return self.store.settings.setdefault(key, [dict(x) for x in self.store.data["notification_settings"]])

    def notification_settings(self, did, pid):
        return {"notification_settings": self.settings_of(did, pid)}

    def update_notification_settings(self, did, pid):
        settings = self.settings_of(did, pid)
        for change in self.body.get("notification_settings") or []:
            for x in settings:
                if x["key"] == change.get("key"):
                    x["enabled"] = bool(change.get("enabled"))

    def send_feedback(self, did, pid):
        key = (int(did), self.person(pid)["id"])
        self.store.issues.setdefault(key, []).append({"description": self.body.get("description"), "log": self.body.get("log")})


F = "/api/v2/front/"
N = r"(\d+)"
ROUTES = [
    ("POST", "/oauth/token", Handler.token, False),
    ("GET", "/api/v2/account/people", Handler.account_people, True),
    ("POST", "/vault/(\\w+)", Handler.vault_post, False),
    ("GET", "/sign/" + N, lambda h, t: h.sign_page(t, False), False),
    ("GET", "/sign/" + N + "/complete", lambda h, t: h.sign_page(t, True), False),
    ("GET", "/support/(terms|privacy)", Handler.support_page, False),
    ("GET", F + "people/me", Handler.me, True),
    ("GET", F + "business", Handler.get_business, True),
    ("GET", F + "business/franchisees", Handler.franchisees, True),
    ("GET", F + "configuration", Handler.configuration, True),
    ("GET", F + "services", Handler.services, True),
    ("GET", F + "services/" + N, Handler.service, True),
    ("GET", F + "services/" + N + "/enrollment_eligibilities", Handler.slot_eligibilities, True),
    ("GET", F + "staff_members", Handler.staff_members, True),
    ("GET", F + "locations", Handler.locations, True),
    ("GET", F + "plan_products", Handler.plan_products, True),
    ("GET", F + "event_occurrences", Handler.events, True),
    ("GET", F + "event_occurrences/" + N, Handler.event, True),
    ("GET", F + "event_occurrences/" + N + "/notes", Handler.notes, True),
    ("GET", F + "event_occurrences/" + N + "/enrollment_eligibilities", Handler.enrollment_eligibilities, True),
    ("GET", F + "event_occurrences/" + N + "/waitlist_eligibilities", Handler.waitlist_eligibilities, True),
    ("GET", F + "appointments/" + N + "/available_slots", Handler.available_slots, True),
    ("POST", F + "bookings", Handler.book, True),
    ("GET", F + "bookings/(\\w+)", Handler.get_booking, True),
    ("PUT", F + "bookings/(\\w+)", Handler.update_booking, True),
    ("DELETE", F + "bookings/(\\w+)", Handler.delete_booking, True),
    ("POST", F + "bookings/(\\w+)/leases", Handler.create_lease, True),
    ("GET", F + "visits/" + N, Handler.get_visit, True),
    ("DELETE", F + "visits/" + N, Handler.cancel_visit, True),
    ("GET", F + "people/" + N + "/visits", Handler.visits, True),
    ("GET", F + "people/" + N + "/waitlist_entries", Handler.waitlist_entries, True),
    ("POST", F + "waitlist_entries", Handler.join_waitlist, True),
    ("DELETE", F + "waitlist_entries/" + N, Handler.leave_waitlist, True),
    ("GET", F + "people/" + N + "/plans", Handler.plans, True),
    ("GET", F + "plans/" + N + "/plan_terms", Handler.plan_terms, True),
    ("GET", F + "plans/" + N + "/plan_terms/" + N + "/complete", Handler.accept_terms, True),
    ("POST", F + "invoices", Handler.create_invoice, True),
    ("PUT", F + "invoices/" + N, Handler.update_invoice, True),
    ("GET", F + "invoices/" + N + "/payment_methods", Handler.invoice_payment_methods, True),
    ("POST", F + "invoices/" + N + "/payments", Handler.pay, True),
    ("GET", F + "people/" + N + "/form_of_payments", Handler.fops_of, True),
    ("POST", F + "people/" + N + "/form_of_payments", Handler.vault_fop, True),
    ("GET", F + "people/" + N + "/form_of_payments/(\\w+)/complete", Handler.complete_vaulting, False),
    ("PUT", F + "people/" + N + "/form_of_payments/" + N, Handler.update_fop, True),
    ("POST", F + "devices", Handler.create_device, True),
    ("POST", F + "devices/" + N + "/people", Handler.attach_person, True),
    ("DELETE", F + "devices/" + N + "/people/" + N, Handler.detach_person, True),
    ("POST", F + "devices/" + N + "/people/" + N + "/remote_tokens", Handler.set_remote_token, True),
    ("POST", F + "devices/" + N + "/people/" + N + "/issues", Handler.send_feedback, True),
    ("GET", F + "devices/" + N + "/people/" + N + "/notification_settings", Handler.notification_settings, True),
    ("POST", F + "devices/" + N + "/people/" + N + "/notification_settings", Handler.update_notification_settings, True),
]


def main():
    path = sys.argv[1] if len(sys.argv) > 1 else "stubs/data.json"
    with open(path, encoding="utf-8") as f:
        Handler.store = Store(json.load(f))
    try:
        server = ThreadingHTTPServer((HOST, PORT), Handler)
    except OSError as e:
        sys.exit("cannot listen on %s:%d: %s" % (HOST, PORT, e))
    server.daemon_threads = True
    print("listening on %s:%d" % (HOST, PORT), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
